/*
 * Untyped function from one object to another; callers cast both the input and the output.
 */
package ads.internal;

public interface Task {
    Object apply(Object param);
}
