package common;

/** Time in milliseconds. */
public interface Clock {
    long now();
}
