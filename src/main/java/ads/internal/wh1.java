package ads.internal;

public interface wh1 {}
