/*
 * Hands back the delegate's last AsyncResult until that result's cache entry expires, and only
 * then asks the delegate again. The entry lives in an AtomicReference so every thread reads the
 * latest one.
 */
package ads.internal;

import common.Clock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingSupplier<S extends Signal> implements AsyncSupplier<S> {
    public final AtomicReference<CacheEntry<S>> cache = new AtomicReference<>();
    public final Clock clock;
    public final AsyncSupplier<S> delegate;
    public final long refreshIntervalMs;

    public CachingSupplier(AsyncSupplier<S> delegate, long refreshIntervalMs, Clock clock) {
        this.clock = clock;
        this.delegate = delegate;
        this.refreshIntervalMs = refreshIntervalMs;
    }

    @Override
    public final AsyncResult<S> get() {
        CacheEntry<S> entry = this.cache.get();
        if (entry != null) {
            // Expiry uses the entry's own clock, and an entry whose expiresAt equals now still
            // counts as fresh.
            boolean expired = entry.expiresAt < entry.clock.now();
            if (!expired) {
                return entry.result;
            }
        }
        // Reading and replacing the entry are separate steps, so concurrent callers that both find
        // it missing or stale each call the delegate, and the later set wins.
        CacheEntry<S> fresh = new CacheEntry<>(this.delegate.get(), this.refreshIntervalMs, this.clock);
        this.cache.set(fresh);
        return fresh.result;
    }
}
