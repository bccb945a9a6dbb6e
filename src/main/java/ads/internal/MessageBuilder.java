package ads.internal;

/** Builds a message by changing its own instance; an instance marked built is copied before a change. */
public abstract class MessageBuilder<M extends CompactMessage<M, B>, B extends MessageBuilder<M, B>> {
    public M instance;
    public boolean isBuilt;

    protected MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    /** This builder on a shared instance, marked built so the first change copies it. */
    @SuppressWarnings("unchecked")
    public B share(M message) {
        instance = message;
        isBuilt = true;
        return (B) this;
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    /** The instance, copied first when it was handed out by build. */
    protected M edit() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        return instance;
    }

    public M build() {
        isBuilt = true;
        return instance;
    }
}
