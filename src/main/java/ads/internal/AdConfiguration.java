package ads.internal;

import java.util.ArrayList;

public final class AdConfiguration {
    /** The listed items; null when the configuration has no list. */
    public ArrayList<String> items;
}
