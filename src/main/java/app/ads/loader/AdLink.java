package app.ads.loader;

/**
 * One entry of the link list that Start fetches.
 */
public class AdLink {
    public String link;
}
