package ads.internal;

/** A period id: the type a source's event dispatchers carry. */
public class MediaPeriodId {}
