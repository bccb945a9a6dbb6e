package ads.internal;

import java.util.List;

/** Strings kept as String, ByteData or byte[] until read. */
public interface LazyStrings extends ProtoList {
    Object getRaw(int index);

    void addBytes(ByteData bytes);

    /** The stored entries, undecoded and read-only. */
    List<?> getUnmodifiableView();

    LazyStrings mutableCopy();
}
