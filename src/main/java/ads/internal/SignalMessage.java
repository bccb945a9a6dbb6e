/*
 * Three-field message that serializes itself by hand. toBytes writes code and trackingState as
 * varint fields, then the payload as UTF-8 bytes, in the field order 1, 2, 3. Builders start from
 * DEFAULT_INSTANCE.
 */
package ads.internal;

import java.io.ByteArrayOutputStream;

/** The collected signals: field 1 a status code, field 2 the ad tracking state, field 3 the signal text. */
public final class SignalMessage extends CompactMessage<SignalMessage, SignalMessageBuilder> {
    static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    public int code;
    public int trackingState;
    public String payload;

    public static SignalMessageBuilder newBuilder() {
        return new SignalMessageBuilder();
    }

    /**
     * Static setter that mutates the given message in place instead of going through a builder.
     */
    public static void setTrackingState(SignalMessage message, int state) {
        message.trackingState = state;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, 1, code);
        varint(out, 2, trackingState);
        // A null payload is passed on as null, not as empty bytes.
        bytes(out, 3, payload == null ? null : payload.getBytes(ProtoCharsets.CHARSET));
        return out.toByteArray();
    }
}
