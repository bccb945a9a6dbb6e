/*
 * Loads two schema extensions once when the class initializes: the lite one directly, the full one
 * reflectively by class name.
 */
package ads.internal;

public final class SchemaHolder {


    public static final SchemaExtension<?> liteSchema;
    public static final SchemaExtension<?> fullSchema;

    static {
        SchemaExtension<?> schema = null;
        liteSchema = new LiteSchemaExtension();
        try {
            schema = (SchemaExtension<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception _ignored) { }
        fullSchema = schema;
    }
}
