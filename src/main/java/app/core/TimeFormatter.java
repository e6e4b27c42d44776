/*
 * Interface that formats a long time value as a string and answers a boolean isActive query.
 */
package app.core;

public interface TimeFormatter {
    String formatTime(long time);

    boolean isActive();
}
