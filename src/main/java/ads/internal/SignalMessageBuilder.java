/*
 * Builder seeded with SignalMessage's default instance. setCode writes through edit() and returns
 * this, so calls can be chained.
 */
package ads.internal;

public final class SignalMessageBuilder extends MessageBuilder<SignalMessage, SignalMessageBuilder> {
    public SignalMessageBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }

    public SignalMessageBuilder setCode(int code) {
        edit().code = code;
        return this;
    }
}
