package ads.internal;

/** A collected signal value. */
public interface Signal {
}
