package app.core;

/** The server's answer to a stage update: an urgent withdrawal amount, and the withdrawal ratio. */
public final class UserProgress {
    public int urgentAmount;
    public double rate;
}
