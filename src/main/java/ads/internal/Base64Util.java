package ads.internal;

import java.util.Base64;

public final class Base64Util {
    /** Padded Base64; webSafe uses '-' and '_' for '+' and '/'. */
    public static String encode(byte[] data, boolean webSafe) {
        return (webSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(data);
    }
}
