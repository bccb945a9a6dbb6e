package ads.internal;

/** Parameters of an ad request. */
public final class RequestParams {
}
