// Stand-in for the app's R8-renamed protobuf-lite ExtensionSchemas (full and lite runtimes).
package analytics;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> full = new ExtensionSchema<>();
    public static final ExtensionSchema<?> lite = new ExtensionSchema<>();
}
