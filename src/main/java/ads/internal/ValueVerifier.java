package ads.internal;

/** Tells whether a number is a known value of an enum field. */
public interface ValueVerifier {
    boolean isValid(int value);
}
