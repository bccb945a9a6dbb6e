package ads.internal;

public final class a1_2 {}
