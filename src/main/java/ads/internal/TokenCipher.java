/*
 * Serializes a SignalMessage into an encrypted Base64 token. With the chunked-encryption flag on,
 * the bytes are cut into pieces of at most 255, each turned into a 256-byte block by encryptBlock,
 * and the blocks plus a digest of the whole message go into an EncryptedToken. With it off,
 * AdUtil.cipher encrypts the bytes in one piece. The digest object comes from a worker thread
 * started once under threadLock and awaited through the digestReady latch.
 */
package ads.internal;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TokenCipher {

    /**
     * Guarded by threadLock so the digest worker thread is started at most once.
     */
    public static boolean started;
    public static final Object digestLock = new Object();
    public static final Object threadLock = new Object();
    /**
     * Read in computeHash after waiting on digestReady; a null value there makes computeHash
     * throw.
     */
    public static MessageDigest digest;
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    public static void startWorker() {
        synchronized (threadLock) {
            if (!started) {
                started = true; new Thread(new DigestInitializer()).start();
            }
        }
    }

    public static String encodeToken(SignalMessage token, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] encrypted; Vector<byte[]> input;
        if (ClientSingletons.current.flagReader.read(Flags.CHUNKED_TOKEN_ENCRYPTION)) {
            byte[] serializedData = token.toBytes();
            if (serializedData.length > 0) {
                // Rounds up to whole 255-byte chunks: 600 bytes gives (600 + 254) / 255 = 3 chunks
                // covering 0-255, 255-510 and 510-600.
                int size = serializedData.length + 254;
                int chunkCount = size / 255;
                Vector<byte[]> chunks = new Vector<>();
                input = chunks;
                for (int idx = 0; idx < chunkCount; idx++) {
                    int start = idx * 255;
                    try {
                        // The last chunk ends at the array length, so it may be shorter than 255.
                        chunks.add(Arrays.copyOfRange(serializedData, start, serializedData.length - start > 255 ? start + 255 : serializedData.length));
                    } catch (IndexOutOfBoundsException _ignore) { input = null; break; }
                }
            } else {
                input = null;
            }
            // Empty input or a failed split falls back to a filler message built with code 4096,
            // encrypted with the hash prefix.
            if (input == null || input.size() == 0) {
                SignalMessageBuilder builder = SignalMessage.newBuilder();
                builder.setCode(4096);
                byte[] filler = builder.build().toBytes();
                encrypted = encryptBlock(filler, key, true);
            } else {
                EncryptedTokenBuilder tokenBuilder = EncryptedToken.newTokenBuilder();
                int size = input.size();
                for (int idx = 0; idx < size; idx++) {
                    // Chunks go through without the hash prefix, so each may fill all 255 data
                    // bytes.
                    byte[] section = encryptBlock(input.get(idx), key, false);
                    tokenBuilder.addChunk(ByteData.copyOfRange(section, 0, section.length));
                }
                // The hash covers the whole serialized message rather than the individual chunks.
                ByteData dataHash = ByteData.copyOf(computeHash(serializedData));
                if (tokenBuilder.built) {
                    tokenBuilder.copyOnWrite();
                    tokenBuilder.built = false;
                }
                EncryptedToken.setHash(tokenBuilder.message, dataHash);
                encrypted = tokenBuilder.buildToken().toByteArray();
            }
        } else if (AdUtil.cipher != null) {
            byte[] data = token.toBytes();
            byte[] keyBytes = key != null ? key.getBytes() : new byte[0];
            byte[] encryptedData = AdUtil.cipher.encrypt(data, keyBytes);
            EncryptedTokenBuilder finalTokenBuilder = EncryptedToken.newTokenBuilder();
            finalTokenBuilder.addChunk(ByteData.copyOf(encryptedData));
            if (finalTokenBuilder.built) {
                finalTokenBuilder.copyOnWrite();
                finalTokenBuilder.built = false;
            }
            EncryptedToken.setType(finalTokenBuilder.message, 3);
            encrypted = finalTokenBuilder.buildToken().toByteArray();
        } else
            throw new GeneralSecurityException();
        return Base64Util.encode(encrypted, true);
    }

    /**
     * Serialized by digestLock because one shared MessageDigest is reused; it waits at most 2
     * seconds, and a timeout, an interrupt or a null digest each end in NoSuchAlgorithmException.
     */
    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            startWorker();
            MessageDigest readyDigest = null;
            try {
                if (digestReady.await(2, TimeUnit.SECONDS) && digest != null) {
                    readyDigest = digest;
                }
            } catch (InterruptedException _ignored) { }
            if (readyDigest != null) {
                // Reset clears any state left over from an earlier use before hashing.
                readyDigest.reset();
                readyDigest.update(data);
                return digest.digest();
            } else {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
        }
    }

    public static byte[] encryptBlock(byte[] block, String key, boolean addChecksum) throws
            NoSuchAlgorithmException, UnsupportedEncodingException {
        // Data capacity per block is 255 bytes, or 239 when a hash prefix must also fit into the
        // 256-byte output.
        int size = addChecksum ? 239 : 255;
        // An oversized block is replaced by the code-4096 filler message instead of being
        // truncated.
        if (block.length > size) {
            SignalMessageBuilder finalBuilder = SignalMessage.newBuilder();
            finalBuilder.setCode(4096);
            block = finalBuilder.build().toBytes();
        }
        byte[] out1, out2;
        int length = block.length;
        if (length < size) {
            int toGo = size - length;
            byte[] padding = new byte[toGo];
            SecureRandom random = new SecureRandom();
            random.nextBytes(padding);
            // Layout is one length byte, the data, then random padding up to size + 1 bytes, e.g.
            // 100 data bytes with size 255 get 155 random bytes for 256 total.
            out1 = ByteBuffer.allocate(size + 1).put((byte) length).put(block).put(padding).array();
        } else
            out1 = ByteBuffer.allocate(size + 1).put((byte) length).put(block).array();
        if (addChecksum) {
            byte[] hash = computeHash(out1);
            // The hash is placed before the padded block; bytes left after both stay zero, and a
            // hash longer than 16 bytes would overflow the 256-byte buffer.
            out2 = ByteBuffer.allocate(256).put(hash).put(out1).array();
        } else
            out2 = out1;
        byte[] output = new byte[256];
        BlockTransform[] transforms = new TransformSet().transforms;
        // A fresh TransformSet supplies the transforms; each of the first twelve reads out2 and
        // writes into output, in order.
        for (int step = 0; step < 12; step++) {
            transforms[step].apply(out2, output);
        }
        // A null or empty key skips the keystream step; longer keys are cut to their first 32
        // characters before UTF-8 encoding.
        if (key != null && key.length() > 0) {
            String trimmed = key.length() > 32 ? key.substring(0, 32) : key;
            byte[] keyBytes = trimmed.getBytes("UTF-8");
            Rc4State ciph = new Rc4State(keyBytes);
            // RC4 keystream applied in place over the 256-byte block
            byte[] theBox = ciph.sbox;
            // The state's counters are loaded, advanced over all 256 bytes, then stored back.
            int i = ciph.i, j = ciph.j;
            for (int pos = 0; pos < 256; pos++) {
                i = (i + 1) & 255;
                j = (theBox[i] + j) & 255;
                byte z = theBox[i];
                theBox[i] = theBox[j];
                theBox[j] = z;
                output[pos] ^= theBox[(theBox[i] + theBox[j]) & 255];
            }
            ciph.i = i; ciph.j = j;
        }
        return output;
    }
}
