package app.core;

public final class ProgressState {
    public static final int[] PRIME_STEPS = {2, 3, 5, 7, 9};

    public int count;
    public int index;
    public String label = "";
    public int level;

    public static String formatRoundLabel(int indexLength) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(indexLength + 1);
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
