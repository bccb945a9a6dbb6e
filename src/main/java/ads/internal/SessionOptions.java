/*
 * Empty class; SessionOptionsFactory creates a new instance of it on every call.
 */
package ads.internal;

public final class SessionOptions {
}
