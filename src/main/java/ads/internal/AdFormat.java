/*
 * Enum of ad formats; BANNER is its only constant.
 */
package ads.internal;

public enum AdFormat {
    BANNER
}
