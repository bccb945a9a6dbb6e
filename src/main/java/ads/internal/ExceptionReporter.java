/*
 * Receives a throwable together with the thread it was raised on.
 */
package ads.internal;

public interface ExceptionReporter {
    void report(Thread thread, Throwable throwable);
}
