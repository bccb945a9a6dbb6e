/*
 * Uncaught-exception handler that first passes the thread and throwable to an ExceptionReporter,
 * then chains to the previously installed default handler when there is one.
 */
package ads.internal;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.reporter.report(thread, throwable);
        } catch (Throwable exThrow) {
            try {
                e0.AdLog.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(thread, throwable);
                }
            }
            // Returning here keeps the default handler from being called a second time below.
            return;
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }

    public ExceptionReportingHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }
}
