package ads.internal;

import java.util.concurrent.Future;

/** A result that completes later. */
public interface AsyncResult<V> extends Future<V> {
}
