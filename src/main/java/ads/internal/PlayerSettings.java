package ads.internal;

/** Settings handed to every period a source creates. */
public final class PlayerSettings {
}
