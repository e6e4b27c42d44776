/*
 * File suffixes that include the leading dot. toString returns the suffix, so a constant can be
 * joined straight into a file name.
 */
package app.core;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String str) {
        this.extension = str;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
