package ads.internal;

/** Writes its values into an ad request. */
public interface RequestPopulator {
    void populate(AdRequestProtoBuilder request);
}
