package ads.internal;

/** Extension schema of the lite runtime. */
public final class LiteSchemaExtension extends SchemaExtension<Object> {
}
