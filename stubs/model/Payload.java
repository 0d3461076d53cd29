// Stand-in for the app's R8-renamed crash report payload that a report sender delivers.
package model;

public final class Payload {
    public final String reportId;

    public Payload(String reportId) {
        this.reportId = reportId;
    }
}
