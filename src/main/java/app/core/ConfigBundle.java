/*
 * Immutable holder of three strings and one int count, set once in the constructor and read
 * directly through public final fields.
 */
package app.core;

public final class ConfigBundle {
    public final String first;
    public final String second;
    public final String third;
    public final int count;

    public ConfigBundle(String first, String second, String third, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }
}
