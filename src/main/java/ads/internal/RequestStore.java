/*
 * Empty class; StoreModule hands one stored instance to every caller.
 */
package ads.internal;

public final class RequestStore {
}
