package ads.internal;

/** Signal type codes are open-ended: every value is accepted. */
public final class SignalTypeVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new SignalTypeVerifier();

    @Override
    public boolean isValid(int value) {
        return true;
    }
}
