package ads.internal;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Immutable bytes: a leaf holding an array, or a rope joining two parts. */
public abstract class ByteData {
    public abstract int size();

    /** Copies all bytes into dst from offset on. */
    abstract void copyTo(byte[] dst, int offset);

    public static ByteData copyOf(byte[] bytes) {
        return copyOfRange(bytes, 0, bytes.length);
    }

    public static ByteData copyOfRange(byte[] bytes, int from, int to) {
        return new LeafBytes(Arrays.copyOfRange(bytes, from, to));
    }

    public byte[] toByteArray() {
        byte[] out = new byte[size()];
        copyTo(out, 0);
        return out;
    }

    public String decode(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public boolean isValidUtf8() {
        byte[] b = toByteArray();
        return Utf8Util.processor.scan(0, b, 0, b.length) == 0;
    }
}
