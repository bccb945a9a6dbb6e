/*
 * Empty marker interface with no methods to implement.
 */
package ads.internal;

public interface TaskFactory {
}
