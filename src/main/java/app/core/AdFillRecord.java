/*
 * Event name, tid and time are fixed at creation; duration starts at 0 and may be set afterwards.
 */
package app.core;

/**
 * 一条广告事件记录：事件名、展示 tid、发生时间及展示时长
 */
public final class AdFillRecord {
    public final String event;
    public final String tid;
    public final long time;
    public long duration;

    public AdFillRecord(String event, String tid, long time) {
        this.event = event;
        this.tid = tid;
        this.time = time;
    }
}
