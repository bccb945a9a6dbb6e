package ads.internal;

/** Objects shared by the whole client process. */
public final class ClientSingletons {
    public static final ClientSingletons current = new ClientSingletons();
    public final Flags flagReader = new Flags();
}
