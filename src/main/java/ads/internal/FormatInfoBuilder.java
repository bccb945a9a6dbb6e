/*
 * Builder for FormatInfoProto that starts from a copy of its default instance.
 */
package ads.internal;

public final class FormatInfoBuilder extends MessageBuilder<FormatInfoProto, FormatInfoBuilder> {
    public FormatInfoBuilder() {
        super(FormatInfoProto.DEFAULT_INSTANCE);
    }
}
