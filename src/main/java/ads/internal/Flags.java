package ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Feature flags by name; a flag never set reads false. */
public final class Flags {
    public static final String CHUNKED_TOKEN_ENCRYPTION = "chunked_token_encryption";
    public final Map<String, Boolean> values = new ConcurrentHashMap<>();

    public boolean read(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }
}
