// Stand-in for the app's R8-renamed protobuf-lite schema factory: the schema facts of a message class.
package analytics;

public interface SchemaFactory {
    RawMessageInfo schemaFor(Class<?> messageClass);
}
