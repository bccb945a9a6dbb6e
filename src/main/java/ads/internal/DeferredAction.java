/*
 * A no-argument action whose execute runs it at a point the caller chooses.
 */
package ads.internal;

public interface DeferredAction {
    void execute();
}
