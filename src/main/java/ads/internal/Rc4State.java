package ads.internal;

/** RC4 state after the key schedule: the permuted box and the two indexes, both 0. */
public final class Rc4State {
    public final byte[] sbox = new byte[256];
    public int i;
    public int j;

    public Rc4State(byte[] key) {
        for (int k = 0; k < 256; k++) {
            sbox[k] = (byte) k;
        }
        for (int k = 0, m = 0; k < 256; k++) {
            m = (m + sbox[k] + key[k % key.length]) & 255;
            byte t = sbox[k];
            sbox[k] = sbox[m];
            sbox[m] = t;
        }
    }
}
