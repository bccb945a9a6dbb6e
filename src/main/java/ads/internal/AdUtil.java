package ads.internal;

import java.security.GeneralSecurityException;

public final class AdUtil {
    /** Encrypts a serialized token when chunked encryption is off; null until a caller sets it. */
    public static Cipher cipher;

    public interface Cipher {
        byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
