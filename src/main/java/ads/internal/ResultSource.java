/*
 * Interface that yields an untyped result object, which callers must cast themselves.
 */
package ads.internal;

public interface ResultSource {
    Object getResult();
}
