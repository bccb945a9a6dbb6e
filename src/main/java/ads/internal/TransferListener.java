package ads.internal;

/** Told of the transfers of a DataSource. */
public interface TransferListener {
}
