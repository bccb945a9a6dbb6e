package ads.internal;

public final class gh {}
