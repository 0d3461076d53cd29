// Stand-in for the app's R8-renamed protobuf-lite MapFieldSchema (full and lite runtimes).
package analytics;

public final class ValueMapper {
    public static final ValueMapper full = new ValueMapper();
    public static final ValueMapper lite = new ValueMapper();
}
