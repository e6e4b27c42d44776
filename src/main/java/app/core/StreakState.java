/*
 * Mutable counters for a streak, with a helper that builds a round label from a zero-based index.
 */
package app.core;

public final class StreakState {
    public static final int[] PRIME_STEPS = {2, 3, 5, 7, 9};

    public int count;
    public int index;
    public String label = "";
    public int level;

    public static String formatRoundLabel(int indexLength) {
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        // The index is shown one-based: 0 becomes 1 between the two fixed parts.
        sb.append(indexLength + 1);
        sb.append(XorUtil.xorStrings("", ""));
        return sb.toString();
    }
}
