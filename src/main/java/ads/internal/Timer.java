/*
 * Interface whose one operation, stop, halts whatever the timer is measuring.
 */
package ads.internal;

public interface Timer {
    void stop();
}
