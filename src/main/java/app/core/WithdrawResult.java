package app.core;

/** The user's withdraw state as the server answers it. */
public final class WithdrawResult {
    public long amount;
    public long redPkgAmount;
    public TimingState timing;
}
