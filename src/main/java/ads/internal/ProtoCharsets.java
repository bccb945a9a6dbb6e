/*
 * Holds the one charset, UTF-8, that SignalMessage uses to encode its payload text.
 */
package ads.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
