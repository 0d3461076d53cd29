// Stand-in for the app's R8-renamed protobuf-lite ExtensionSchema.
package analytics;

public final class ExtensionSchema<T> {
}
