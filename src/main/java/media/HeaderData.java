package media;

/** What a seek step reads; format is set once known. */
public final class HeaderData {
    public Object format;
}
