/*
 * Message type with one shared default instance, created eagerly when the class loads.
 */
package ads.internal;

public final class SignalInfo extends CompactMessage<SignalInfo, SignalBuilder> {
    private static final SignalInfo DEFAULT_INSTANCE = new SignalInfo();

    public static SignalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
