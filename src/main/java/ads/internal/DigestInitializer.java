package ads.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Publishes an MD5 digest to TokenCipher.digest (null when MD5 is missing), then releases its waiters. */
public final class DigestInitializer implements Runnable {
    @Override
    public void run() {
        try {
            TokenCipher.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ignored) {
        } finally {
            TokenCipher.digestReady.countDown();
        }
    }
}
