package ads.internal;

public final class ValidIndexCheck implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValidIndexCheck();

    // Only 0, 1 and 2 map to a non-zero code; everything else is rejected.
    @Override
    public final boolean isValid(int i) {
        int value = 2;
        if (i != 0) {
            if (i != 1) {
                value = i != 2 ? 0 : 3;
            }
        } else {
            value = 1;
        }
        return value != 0;
    }
}
