// Stand-in for the app's R8-renamed protobuf-lite FieldSet.
package analytics;

public final class FieldSet {
}
