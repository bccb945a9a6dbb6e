/*
 * Builder that starts from UnitInfoProto's shared default instance.
 */
package ads.internal;

public final class UnitInfoBuilder extends MessageBuilder<UnitInfoProto, UnitInfoBuilder> {
    public UnitInfoBuilder() {
        super(UnitInfoProto.DEFAULT_INSTANCE);
    }
}
