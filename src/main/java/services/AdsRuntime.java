package services;

import java.util.function.Supplier;

import ads.internal.EventReporter;

/** The ads runtime's shared services, wired up by the host. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public Supplier<EventReporter> reporterProvider;
}
