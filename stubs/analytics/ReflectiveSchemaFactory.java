// Stand-in for the app's R8-renamed protobuf-lite ManifestSchemaFactory: reads the facts from the messages.
package analytics;

public final class ReflectiveSchemaFactory implements SchemaFactory {
    public final SchemaFactory schemaFactory = ReflectiveMessageInfoFactory.instance::getMessageInfo;

    @Override
    public RawMessageInfo schemaFor(Class<?> messageClass) {
        return schemaFactory.schemaFor(messageClass);
    }
}
