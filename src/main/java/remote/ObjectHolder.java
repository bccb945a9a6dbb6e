package remote;

/** Wraps an object to pass it across the remote boundary. */
public final class ObjectHolder<T> implements t4.ObjectWrapper {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}
