/*
 * Checks the byte layout of the tokens that TokenCipher builds. In chunked mode the serialized
 * message is cut into chunks of up to 255 bytes, and each chunk is a length byte plus data
 * shuffled into a 256-byte block. The token then ends with an MD5 of the whole message. unshuffle
 * runs the TransformSet transforms over an identity table to find where each output byte came
 * from, then undoes the shuffle. The flag map and AdUtil.cipher are global, so reset clears them
 * after every test.
 */
package ads.internal;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Test;

public class TokenCipherTest {
    static final byte[] FILLER = {0x08, (byte) 0x80, 0x20}; // code 4096

    /**
     * Clears the global flag values and the cipher so no test sees another's settings.
     */
    @After public void reset() {
        ClientSingletons.current.flagReader.values.clear(); AdUtil.cipher = null;
    }

    static byte[] md5(byte[] b) throws Exception {
        return MessageDigest.getInstance("MD5").digest(b);
    }

    /** Undoes the unkeyed shuffle, checking its twelve steps write every output byte once. */
    static byte[] unshuffle(byte[] out) {
        // id holds each position's own index, so after the transforms map[q] names the source
        // position of output byte q.
        byte[] id = new byte[256], map = new byte[256], plain = new byte[256];
        for (int p = 0; p < 256; p++) id[p] = (byte) p;
        for (BlockTransform t : new TransformSet().transforms) t.apply(id, map);
        Set<Byte> sources = new HashSet<>();
        for (int q = 0; q < 256; q++) { sources.add(map[q]); plain[map[q] & 255] = out[q]; }
        // 256 distinct sources prove the shuffle is a permutation.
        assertEquals(256, sources.size());
        return plain;
    }

    static SignalMessage message(int payload) {
        SignalMessageBuilder b = SignalMessage.newBuilder();
        b.instance.payload = "x".repeat(payload);
        return b.build();
    }

    @Test public void chunkedToken() throws Exception {
        ClientSingletons.current.flagReader.values.put(Flags.CHUNKED_TOKEN_ENCRYPTION, true);
        // The message serializes to 600 bytes, which gives chunks of 255, 255 and 90.
        SignalMessage m = message(597); // 600 bytes: 3 chunks
        byte[] tok = Base64.getUrlDecoder().decode(TokenCipher.encodeToken(m, null));
        // Each chunk takes a 3-byte header plus a 256-byte block, 259 in all; the trailer is a
        // 2-byte header plus a 16-byte MD5. 3 × 259 + 18 = 795.
        assertEquals(3 * 259 + 18, tok.length);
        for (int c = 0; c < 3; c++) {
            assertArrayEquals(new byte[] {0x0A, (byte) 0x80, 0x02}, Arrays.copyOfRange(tok, c * 259, c * 259 + 3));
            byte[] plain = unshuffle(Arrays.copyOfRange(tok, c * 259 + 3, c * 259 + 259));
            // The first plain byte is the chunk length, and the chunk's message bytes follow it.
            int len = plain[0] & 255;
            assertEquals(c < 2 ? 255 : 90, len);
            assertArrayEquals(Arrays.copyOfRange(m.toBytes(), c * 255, c * 255 + len), Arrays.copyOfRange(plain, 1, 1 + len));
        }
        // The trailer starts at 3 × 259 = 777.
        assertArrayEquals(new byte[] {0x12, 16}, Arrays.copyOfRange(tok, 777, 779));
        assertArrayEquals(md5(m.toBytes()), Arrays.copyOfRange(tok, 779, 795));

        // An empty message gives the filler block in checksum mode: hash, length, message.
        byte[] filler = Base64.getUrlDecoder().decode(TokenCipher.encodeToken(SignalMessage.newBuilder().build(), ""));
        byte[] plain = unshuffle(filler);
        assertArrayEquals(md5(Arrays.copyOfRange(plain, 16, 256)), Arrays.copyOfRange(plain, 0, 16));
        // The checksum block holds an MD5 over bytes 16 to 255, then length 3, then the filler
        // bytes.
        assertEquals(3, plain[16]);
        assertArrayEquals(FILLER, Arrays.copyOfRange(plain, 17, 20));
    }

    @Test public void singleChunkNeedsCipher() throws Exception {
        SignalMessage m = message(3);
        // With no cipher set, single-chunk encoding under a key throws GeneralSecurityException.
        try { TokenCipher.encodeToken(m, "k"); fail(); } catch (GeneralSecurityException expected) { }
        // This fake cipher just appends the key, so the result shows what was passed in.
        AdUtil.cipher = (data, key) -> ByteBuffer.allocate(data.length + key.length).put(data).put(key).array();
        byte[] tok = Base64.getUrlDecoder().decode(TokenCipher.encodeToken(m, "k"));
        // 0x0A and 6 wrap the five message bytes plus the key byte 'k'; 0x18 and 3 follow.
        assertArrayEquals(new byte[] {0x0A, 6, 0x1A, 3, 'x', 'x', 'x', 'k', 0x18, 3}, tok);
    }

    @Test public void encryptBlock() throws Exception {
        // A block of zeros gives length byte 3 followed by the filler bytes.
        byte[] plain = unshuffle(TokenCipher.encryptBlock(new byte[256], null, false));
        assertEquals(3, plain[0]);
        assertArrayEquals(FILLER, Arrays.copyOfRange(plain, 1, 4));
        byte[] full = new byte[255];
        Arrays.fill(full, (byte) 7);
        byte[] bare = TokenCipher.encryptBlock(full, null, false);
        String key = "0123456789abcdef0123456789abcdef";
        // Only the first 32 key characters count, so the extra suffix changes nothing.
        byte[] keyed = TokenCipher.encryptBlock(full, key + "ignored", false);
        assertEquals(256, keyed.length);
        assertFalse(Arrays.equals(bare, keyed));
        // The keyed block is the bare one under the RC4 keystream of the first 32 key characters.
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "ARCFOUR"));
        assertArrayEquals(rc4.doFinal(bare), keyed);
        // computeHash gives the plain MD5 of its input.
        assertArrayEquals(md5(full), TokenCipher.computeHash(full));
    }
}
