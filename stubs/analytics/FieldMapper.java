// Stand-in for the app's R8-renamed protobuf-lite NewInstanceSchema.
package analytics;

public final class FieldMapper {
}
