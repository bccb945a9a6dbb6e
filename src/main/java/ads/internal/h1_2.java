package ads.internal;

public final class h1_2 {}
