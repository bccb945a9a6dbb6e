/*
 * An empty class; IdentityModule and ManagerInstance hold it.
 */
package ads.internal;

public final class IdentityInfo {
}
