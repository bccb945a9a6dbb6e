/*
 * Builder for SignalInfo messages, starting from SignalInfo's default instance.
 */
package ads.internal;

public final class SignalBuilder extends MessageBuilder<SignalInfo, SignalBuilder> {
    public SignalBuilder() {
        super(SignalInfo.getDefaultInstance());
    }
}
