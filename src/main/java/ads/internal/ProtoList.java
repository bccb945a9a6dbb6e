package ads.internal;

public interface ProtoList {
    /** A mutable copy with room for capacity elements. */
    ProtoList mutableCopyWithCapacity(int capacity);
}
