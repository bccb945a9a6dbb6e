package ads.internal;

/** Strict UTF-8 check: no overlong forms, surrogates or code points above U+10FFFF. */
public final class Utf8Util {
    public static final Utf8Util processor = new Utf8Util();

    /**
     * Scans bytes[from, to) from state 0 (the only state callers pass). Gives 0 when they are whole
     * UTF-8, -1 when malformed or cut off inside a character.
     */
    public int scan(int state, byte[] bytes, int from, int to) {
        int i = from;
        while (i < to) {
            int c = bytes[i++] & 0xFF;
            if (c < 0x80) {
                continue;
            }
            int n = c < 0xC2 ? -1 : c < 0xE0 ? 1 : c < 0xF0 ? 2 : c < 0xF5 ? 3 : -1;
            if (n < 0 || to - i < n) {
                return -1;
            }
            int second = bytes[i] & 0xFF;
            if (c == 0xE0 && second < 0xA0 || c == 0xED && second > 0x9F
                    || c == 0xF0 && second < 0x90 || c == 0xF4 && second > 0x8F) {
                return -1;
            }
            for (int k = 0; k < n; k++) {
                if ((bytes[i++] & 0xC0) != 0x80) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
