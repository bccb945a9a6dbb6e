package ads.internal;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the lite messages: a registry of default instances, copying and the tagged wire format. */
public abstract class CompactMessage<M extends CompactMessage<M, B>, B> implements Cloneable {
    /** Default instance of each message class, registered when the class loads. */
    public static final Map<Class<?>, Object> defaults = new ConcurrentHashMap<>();

    public static <T> void registerDefault(Class<T> type, T instance) {
        defaults.put(type, instance);
    }

    /** Answers the message runtime's requests by operation code; types without a schema answer none. */
    public Object dynamicMethod(int op, Object arg, Object arg2) {
        return null;
    }

    /** Shallow copy: fields are values or messages that are themselves copied before a change. */
    @SuppressWarnings("unchecked")
    public M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes a varint field; 0 is the default and is left out. */
    static void varint(ByteArrayOutputStream out, int field, long value) {
        if (value != 0) {
            raw(out, field << 3);
            raw(out, value);
        }
    }

    /** Writes a length-delimited field; null is left out. */
    static void bytes(ByteArrayOutputStream out, int field, byte[] value) {
        if (value != null) {
            raw(out, field << 3 | 2);
            raw(out, value.length);
            out.write(value, 0, value.length);
        }
    }

    static void raw(ByteArrayOutputStream out, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) {
            out.write((int) (v & 0x7F) | 0x80);
        }
        out.write((int) v);
    }
}
