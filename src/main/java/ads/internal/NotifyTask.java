/*
 * Picks its behavior by kind, and each branch casts the payload, so the payload type must match
 * the kind. Kind 0 reports a string event through the runtime's EventReporter unless it was
 * already reported. Kind 1 hands a loaded native ad from a NativeAdLoader to the listener
 * registered for its template id. Any other kind runs the payload as a DeferredAction.
 */
package ads.internal;

import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Objects;

import logging.AdLog;
import services.AdsRuntime;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object payload;

    public NotifyTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String event = (String) this.payload;
                EventReporter reporter = AdsRuntime.instance.reporterProvider.get();
                // Events already in reportedEvents are skipped. LinkedHashMap keeps insertion
                // order, so sdkVersion is passed to buildUrl before ue.
                if (!reporter.reportedEvents.contains(event)) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("sdkVersion", reporter.sdkVersion);
                    params.put("ue", event);
                    reporter.send(reporter.buildUrl(reporter.baseUrl, params), null);
                    return;
                }
                return;
            case 1:
                NativeAdLoader loader = (NativeAdLoader) this.payload;
                Objects.requireNonNull(loader);

                try {
                    // Template ids 1, 2, 3, 6 and 7 each go to one listener, and any other id logs
                    // an error; when the matching listener is absent, the ad is dropped without a
                    // log.
                    int templateId = loader.nativeAd.getTemplateId();
                    if (templateId == 1) {
                        if (loader.listeners.appInstallListener != null) {
                            // Attribution is applied with a fixed label and true before the
                            // listener receives the ad.
                            loader.applyAttribution("Google", true);
                            loader.listeners.appInstallListener.onAppInstallAdLoaded(loader.appInstallAdProvider.get());
                            return;
                        }
                        return;
                    } else if (templateId == 2) {
                        if (loader.listeners.contentAdListener != null) {
                            loader.applyAttribution("Google", true);
                            loader.listeners.contentAdListener.onContentAdLoaded(loader.contentAdProvider.get());
                            return;
                        }
                        return;
                    } else if (templateId == 3) {
                        // Custom template listeners are looked up by the ad's custom template id,
                        // and attribution is applied only when the ad also has a custom format.
                        if (loader.listeners.customTemplateListeners.getOrDefault(loader.nativeAd.getCustomTemplateId(), null) != null) {
                            if (loader.nativeAd.getCustomFormat() != null) {
                                loader.applyAttribution("Google", true);
                            }
                            loader.listeners.customTemplateListeners.getOrDefault(loader.nativeAd.getCustomTemplateId(), null).onCustomTemplateAdLoaded(loader.customTemplateAdProvider.get());
                            return;
                        }
                        return;
                    } else if (templateId != 6) {
                        if (templateId != 7) {
                            AdLog.logError("Wrong native template id!");
                            return;
                        } else if (loader.listeners.instreamListener != null) {
                            loader.listeners.instreamListener.onInstreamAdLoaded(loader.instreamAdProvider.get());
                            return;
                        } else {
                            return;
                        }
                    } else if (loader.listeners.unifiedListener != null) {
                        loader.applyAttribution("Google", true);
                        loader.listeners.unifiedListener.onUnifiedNativeAdLoaded(loader.unifiedAdProvider.get());
                        return;
                    } else {
                        return;
                    }
                } catch (RemoteException e) {
                    AdLog.logException("RemoteException when notifyAdLoad is called", e);
                    return;
                }
            // Any kind other than 0 and 1 lands here, negative values included.
            default:
                ((DeferredAction) this.payload).execute();
                return;
        }
    }
}
