/*
 * Abstract record of public, mutable fields, with Detail as the concrete variant that adds a
 * score.
 */
package app.core;

public abstract class BaseRecord {
    public String key;
    public String title;
    public String url;

    public String summary;
    public String category;
    public String author;
    public String tag;
    public String note;
    public String label;
    public long size;
    public long updatedAt;
    public long createdAt;
    public int count;

    /**
     * Adds an integer score to the shared fields.
     */
    public static final class Detail extends BaseRecord {
        public int score;
    }
}
