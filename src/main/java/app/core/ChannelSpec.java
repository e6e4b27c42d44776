package app.core;

/** The stream facts a frame header is checked against. */
public final class ChannelSpec {
    public int group;
    public int subtype;
    public int rateLimit;
    public int targetValue;
    public int kind;
}
