package services;

import ads.internal.EventReporter;
import ads.internal.Supplier;

/** The ads runtime's shared services, wired up by the host. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public Supplier<EventReporter> reporterProvider;
}
