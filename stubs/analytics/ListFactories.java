// Stand-in for the app's R8-renamed protobuf-lite ListFieldSchema (full and lite runtimes).
package analytics;

public final class ListFactories {
    public static final ListFactories full = new ListFactories();
    public static final ListFactories lite = new ListFactories();
}
