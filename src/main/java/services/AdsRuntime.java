package services;

import ads.internal.AdFlags;
import ads.internal.EventReporter;
import ads.internal.SingletonProvider;
import ads.internal.Supplier;

/** The ads runtime's shared services, each built once, on first use. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public Supplier<EventReporter> reporterProvider = new SingletonProvider<EventReporter>(
            () -> new EventReporter(AdFlags.reportSdkVersion.getValue(), AdFlags.reportBaseUrl.getValue()))::get;
}
