/*
 * Pairs a pending result with the time it expires, fixed at construction as the clock's current
 * time plus the interval.
 */
package ads.internal;

import common.Clock;

public final class CacheEntry<S> {
    public final AsyncResult<S> result;
    public final long expiresAt;
    public final Clock clock;

    public CacheEntry(AsyncResult<S> result, long intervalMs, Clock clock) {
        this.result = result;
        this.clock = clock;
        // With now at 1000 and intervalMs 500, expiresAt is 1500; later reads do not move it.
        this.expiresAt = clock.now() + intervalMs;
    }
}
