// Stand-in for the app's R8-renamed protobuf-lite NewInstanceSchemas (full and lite runtimes).
package analytics;

public final class FieldMappers {
    public static final FieldMapper full = new FieldMapper();
    public static final FieldMapper lite = new FieldMapper();
}
