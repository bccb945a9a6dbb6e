/*
 * Keeps the AdConfiguration it is constructed with in a final field.
 */
package ads.internal;

public final class ListSignalSource {
    public final AdConfiguration config;

    public ListSignalSource(AdConfiguration config) {
        this.config = config;
    }
}
