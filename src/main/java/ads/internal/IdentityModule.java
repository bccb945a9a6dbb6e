/*
 * Provider2 whose get and identity both return the same IdentityInfo reference given at
 * construction.
 */
package ads.internal;

public final class IdentityModule implements Provider2<IdentityInfo> {
    public final IdentityInfo value;

    public IdentityModule(IdentityInfo value) {
        this.value = value;
    }

    public IdentityInfo identity() {
        return value;
    }

    @Override
    public IdentityInfo get() {
        return identity();
    }
}
