package ads.internal;

/** Turns a value into a result that completes later. */
public interface AsyncTransform {
    AsyncResult apply(Object input);
}
