package unnamed;

/** Stand-in for a link handler (UriHandler): opens the link of a tag. */
public interface TextHandler {
    void open(String tag, Object link);
}
