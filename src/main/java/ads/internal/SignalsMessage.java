/*
 * Compact message type whose default instance is created and registered with CompactMessage when
 * the class loads. dynamicMethod answers runtime requests for a byte value, schema info, new
 * messages, builders and that default.
 */
package ads.internal;

public final class SignalsMessage extends CompactMessage<SignalsMessage, SignalsMessageBuilder> {
    private int zzb;
    private SignalContext zzf;
    private SignalDetails zzg;
    private int zze = 1000;

    // Answers the message runtime's requests, selected by operation code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new SignalsMessage();
            case 4:
                return new SignalsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    private static final SignalsMessage DEFAULT_INSTANCE;

    static {
        SignalsMessage signalsMessage = new SignalsMessage();
        DEFAULT_INSTANCE = signalsMessage;
        // Registering in the static initializer means the default exists before any
        // getDefaultInstance call.
        CompactMessage.registerDefault(SignalsMessage.class, signalsMessage);
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
