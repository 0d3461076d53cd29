/*
 * Creates and caches one message schema per message class, shared by all callers through INSTANCE.
 * schemaFor checks the concurrent cache first; on a miss it validates the class, asks the
 * reflective factory for its RawMessageInfo, and picks between c1_2 and b1_2.z with full or lite
 * helpers before publishing the result with putIfAbsent.
 */
package analytics;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory schemaFactory;
    /**
     * Keyed by message class; the shown code only adds entries through putIfAbsent, so a class
     * keeps the first schema stored for it.
     */
    public final ConcurrentMap<Class<?>, d1_2<?>> schemaCache = new ConcurrentHashMap<>();

    public SchemaRegistry() {
        // Any failure constructing the factory is rethrown as is; since INSTANCE is built in a
        // static initializer, it then surfaces from class initialization.
        try {
            this.schemaFactory = new ReflectiveSchemaFactory();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final <T> d1_2<T> schemaFor(Class<T> messageType) {
        Charset charset = Charsets.UTF_8;
        Objects.requireNonNull(messageType, "messageType");
        d1_2 schema = this.schemaCache.get(messageType);
        if (schema == null) {
            ReflectiveSchemaFactory factory = (ReflectiveSchemaFactory) this.schemaFactory;
            Objects.requireNonNull(factory);
            Class<?> messageClass = e1_2.a;
            // Types that are not a1_2 must be e1_2.a subtypes; the check is skipped when e1_2.a is
            // null.
            if (!a1_2.class.isAssignableFrom(messageType)) {
                messageClass = e1_2.a;
                if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            RawMessageInfo infoFactory = factory.schemaFactory.schemaFor(messageType);
            // Four outcomes: supported info yields c1_2 with full or lite parts; otherwise b1_2.z
            // is built, with an extension schema only when getSyntaxId() is 1.
            if (infoFactory.isSupported()) {
                if (a1_2.class.isAssignableFrom(messageType)) {
                    f1_2 fullUnknownFields = e1_2.d;
                    ExtensionSchema<?> extensionSchema = ExtensionSchemas.full;
                    ExtensionSchema fullExtensionSchema = ExtensionSchemas.full;
                    MessageInfo messageInfo = infoFactory.getMessageInfo();
                    schema = new c1_2<>(fullUnknownFields, fullExtensionSchema, messageInfo);
                } else {
                    f1_2 liteUnknownFields = e1_2.b;
                    ExtensionSchema liteExtensionSchema = ExtensionSchemas.lite;
                    // Lite paths that need ExtensionSchemas.lite fail with IllegalStateException
                    // when it is null rather than producing a schema without it.
                    if (liteExtensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MessageInfo messageInfo = infoFactory.getMessageInfo();
                    schema = new c1_2<>(liteUnknownFields, liteExtensionSchema, messageInfo);
                }
            } else if (a1_2.class.isAssignableFrom(messageType)) {
                // Example: an a1_2 type whose info is unsupported and whose syntax id is 2 gets
                // b1_2.z with a null extension schema; syntax id 1 gets ExtensionSchemas.full.
                if (infoFactory.getSyntaxId() == 1) {
                    schema = b1_2.z(infoFactory, FieldMappers.full, ValueMapper.full, e1_2.d, ExtensionSchemas.full, ListFactories.full);
                } else {
                    schema = b1_2.z(infoFactory, FieldMappers.full, ValueMapper.full, e1_2.d, null, ListFactories.full);
                }
            } else if (infoFactory.getSyntaxId() == 1) {
                FieldMapper liteFieldMapper = FieldMappers.lite;
                ValueMapper liteValueMapper = ValueMapper.lite;
                f1_2 liteUnknownFields = e1_2.b;
                ExtensionSchema liteExtensionSchema = ExtensionSchemas.lite;
                if (liteExtensionSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = b1_2.z(infoFactory, liteFieldMapper, liteValueMapper, liteUnknownFields, liteExtensionSchema, ListFactories.lite);
            } else {
                // Lite with syntax id other than 1 uses e1_2.c instead of e1_2.b and no extension
                // schema, so ExtensionSchemas.lite is not required here.
                schema = b1_2.z(infoFactory, FieldMappers.lite, ValueMapper.lite, e1_2.c, null, ListFactories.lite);
            }
            // Two threads may build a schema for the same class at once; putIfAbsent keeps the
            // first, and the loser returns it so every caller sees one instance.
            d1_2 existing = this.schemaCache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and checked exceptions escape undeclared;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
