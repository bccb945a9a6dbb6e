/*
 * A marker interface with no methods, passed along when ad loaders and ad managers are created.
 */
package ads.internal;

public interface AdapterCreator {
}
