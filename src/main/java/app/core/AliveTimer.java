/*
 * Runs a five-second heartbeat on the main thread that adds up foreground time and reports usage
 * milestones through StatsReportHelper. Each what == 1 message reads two milestone levels from
 * AliveTimerPrefs and runs the two milestone checkers while either level is below 10. It then adds
 * 5000 ms to the stored session counter, sends an hourly summary when due and reschedules itself
 * on the shared handler. The counters live in AliveTimerPrefs, so they persist between ticks and
 * are reset only by the hourly report. Each method first asks PatchProxy whether a Robust patch
 * replaces it and, if so, uses the patched result instead of its own body.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

//计算时间相关
public final  class AliveTimer {

    /**
     * Tag passed to every commonReport call in this class.
     */
    public static   final String reportTag = XorUtil.xorStrings("","");

    public static final class TimerHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bound to the main looper, so every tick, and every prefs read and write it triggers,
         * runs on the UI thread.
         */
        public TimerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg)
        {
            // When a Robust patch registered in changeQuickRedirect handles this method, the whole
            // tick is skipped, including the repost at the end.
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 2715, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            } else {
                super.handleMessage(msg);
                // Only what == 1 drives the heartbeat; other messages get nothing beyond the base
                // handler.
                if (msg.what == 1) {
                    long now = System.currentTimeMillis();
                    // Page-size level, 0 when unset; the version level below is read through the
                    // same patch-or-prefs pattern.
                    PatchProxyResult sizeResult = PatchProxy.proxy(new Object[0], null, AliveTimerPrefs.changeQuickRedirect, true, 5523, new Class[0], Integer.TYPE);
                    int size;
                    if (sizeResult.isSupported) {
                        size = (Integer) sizeResult.result;
                    } else {
                        size = AliveTimerPrefs.prefs.getInt(AliveTimerPrefs.KEY_PAGE_SIZE, 0);
                    }
                    PatchProxyResult versionResult = PatchProxy.proxy(new Object[0], null, AliveTimerPrefs.changeQuickRedirect, true, 5525, new Class[0], Integer.TYPE);
                    int version;
                    if (versionResult.isSupported) {
                        version = (Integer) versionResult.result;
                    } else {
                        version = AliveTimerPrefs.prefs.getInt(AliveTimerPrefs.KEY_VERSION_CODE, 0);
                    }
                    // Level 10 is the last milestone in both checkers, so once both levels reach
                    // 10 these checks stop running. The version level goes to
                    // updateSessionStartTime and the page-size level to updateAppActiveDuration.
                    if (size < 10 || version < 10) {
                        updateSessionStartTime(version);
                        updateAppActiveDuration(size);
                    }
                    // Each tick counts as 5 seconds of alive time, so twelve ticks add 60000 ms to
                    // this counter.
                    AliveTimerPrefs.setSessionStartTime(AliveTimerPrefs.getSessionStartTime() + 5 * 1000);
                    // Once an hour has passed since the stored timestamp, this reports the page
                    // count, the counted alive time and the real elapsed window. For example, 720
                    // uninterrupted ticks give 3600000 ms alive over a window of at least 3600000
                    // ms.
                    if (now - AliveTimerPrefs.getTimestamp() >= 60 * 60 * 1000) {
                        StatsReportHelper.reportAppAliveTimes(
                                AliveTimerPrefs.getPageCount(),
                                AliveTimerPrefs.getSessionStartTime(),
                                now - AliveTimerPrefs.getTimestamp());
                        // The window restarts at the current time and both counters go back to 0,
                        // so the next report covers only the following hour.
                        AliveTimerPrefs.setTimestamp(System.currentTimeMillis());
                        AliveTimerPrefs.setPageCount(0);
                        AliveTimerPrefs.setSessionStartTime(0);
                    }
                    // Reposting on the shared static handler keeps the loop going; a tick skipped
                    // by the patch check above does not repost.
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                }
            }
        }

        /**
         * Adds 5 seconds to the stored alive duration. It then reports each duration milestone
         * above the level passed in and raises the stored version code to that milestone. It
         * returns false unless a patch supplies the result.
         */
        private static boolean updateSessionStartTime(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, null, AliveTimer.changeQuickRedirect, true, 2713, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            } else {
                PatchProxyResult durationResult = PatchProxy.proxy(new Object[0], null, AliveTimerPrefs.changeQuickRedirect, true, 5527, new Class[0], Long.TYPE);
                long aliveDuration;
                if (durationResult.isSupported) {
                    aliveDuration = (Long) durationResult.result;
                } else {
                    aliveDuration = AliveTimerPrefs.prefs.getLong(AliveTimerPrefs.KEY_ALIVE_DURATION, 0L);
                }
                // The duration grows only by the tick length, so it counts ticks handled rather
                // than wall time.
                long spend = aliveDuration + 5 * 1000;
                if (!PatchProxy.proxy(new Object[]{spend}, null, AliveTimerPrefs.changeQuickRedirect, true, 5528, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    AliveTimerPrefs.prefs.edit().putLong(AliveTimerPrefs.KEY_ALIVE_DURATION, spend).apply();
                }
                // The checks are independent, so several can fire in one call. With level 0 and
                // spend 200000 ms, the 60 s, 120 s and 180 s checks each report, and the stored
                // level ends at 3.
                if (spend > 60 * 1000 && size < 1) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(1);
                }
                if (spend > 120 * 1000 && size < 2) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(2);
                }
                if (spend > 180 * 1000 && size < 3) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(3);
                }
                if (spend > 300 * 1000 && size < 4) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(4);
                }
                if (spend > 600 * 1000 && size < 5) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(5);
                }
                if (spend > 1800 * 1000 && size < 6) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(6);
                }
                if (spend > 1 * 60 * 60 * 1000 && size < 7) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(7);
                }
                if (spend > 3 * 60 * 60 * 1000 && size < 8) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(8);
                }
                if (spend > 6 * 60 * 60 * 1000 && size < 9) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(9);
                }
                if (spend > 12 * 60 * 60 * 1000 && size < 10) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AliveTimerPrefs.setVersionCode(10);
                }
                // handleMessage ignores this return value.
                return false;
            }
        }

        /**
         * Reports milestones for the wall time since the latest activity stored in AppPrefs. It
         * raises the stored page-size level the same way the duration checker raises the version
         * code.
         */
        private static boolean updateAppActiveDuration(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, null, AliveTimer.changeQuickRedirect, true, 2714, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            long now = System.currentTimeMillis();
            AppPrefs appPrefs = AppPrefs.getInstance();
            PatchProxyResult timestampResult = PatchProxy.proxy(new Object[0], appPrefs, AppPrefs.changeQuickRedirect, false, 4169, new Class[0], Long.TYPE);
            long timestamp;
            if (timestampResult.isSupported) {
                timestamp = (Long) timestampResult.result;
            } else {
                // A missing key defaults to now, which makes spend 0 so that no milestone fires.
                timestamp = appPrefs.preferences.getLong(AppPrefs.KEY_LATEST_ACTIVITY, System.currentTimeMillis());
            }
            // For example, an activity stamp 400000 ms old passes the 60 s through 300 s checks.
            long spend = now - timestamp;
            if (spend > 60 * 1000 && size < 1) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(1);
            }
            if (spend > 120 * 1000 && size < 2) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(2);
            }
            if (spend > 180 * 1000 && size < 3) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(3);
            }
            if (spend > 300 * 1000 && size < 4) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(4);
            }
            if (spend > 600 * 1000 && size < 5) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(5);
            }
            if (spend > 1800 * 1000 && size < 6) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(6);
            }
            if (spend > 1 * 60 * 60 * 1000 && size < 7) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(7);
            }
            if (spend > 3 * 60 * 60 * 1000 && size < 8) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(8);
            }
            if (spend > 6 * 60 * 60 * 1000 && size < 9) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(9);
            }
            if (spend > 12 * 60 * 60 * 1000 && size < 10) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AliveTimerPrefs.setPageSize(10);
            }
            return false;
        }
    }

    /**
     * One shared handler both runs ticks and reschedules them; the loop begins only once a what ==
     * 1 message is sent to it.
     */
    public  static final TimerHandler handler;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Created in the static initializer, so the handler exists as soon as the class is loaded.
        handler = new TimerHandler();
    }
}
