/*
 * Empty generic abstract base with no members; subclasses supply everything.
 */
package ads.internal;

public abstract class SchemaExtension<T> {
}
