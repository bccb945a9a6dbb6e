/*
 * Supplies a T on each get call; the factories here implement it.
 */
package ads.internal;

public interface InstanceProvider<T> {
    T get();
}
