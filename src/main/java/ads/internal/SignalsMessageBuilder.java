/*
 * Builder that starts from SignalsMessage's shared default instance.
 */
package ads.internal;

public final class SignalsMessageBuilder extends MessageBuilder<SignalsMessage, SignalsMessageBuilder> {
    public SignalsMessageBuilder() {
        super(SignalsMessage.getDefaultInstance());
    }
}
