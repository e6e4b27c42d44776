/*
 * Mutable cache entry with a fixed timestamp, where text and label never start as null and a null
 * label is stored as an empty string.
 */
package app.core;

public final class CacheEntry {
    public final long timestamp;
    public String text;
    public String label;
    public boolean flag;

    public CacheEntry(String label, long timestamp) {
        this.text = "";
        this.label = "";
        this.flag = false;
        this.label = label != null ? label : "";
        this.timestamp = timestamp;
        this.flag = false;
    }
}
