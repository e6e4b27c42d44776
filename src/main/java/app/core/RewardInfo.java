package app.core;

/** The amount a reward claim granted, as the server answered it. */
public final class RewardInfo {
    public long amount;
}
