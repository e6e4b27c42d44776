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

    public static   final String reportTag = XorUtil.xorStrings("","");

    public static final class TimerHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TimerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 2715, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            } else {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    long now = System.currentTimeMillis();
                    PatchProxyResult sizeResult = PatchProxy.proxy(new Object[0], null, AppPrefs2.changeQuickRedirect, true, 5523, new Class[0], Integer.TYPE);
                    int size;
                    if (sizeResult.isSupported) {
                        size = (Integer) sizeResult.result;
                    } else {
                        size = AppPrefs2.prefs.getInt(AppPrefs2.KEY_PAGE_SIZE, 0);
                    }
                    PatchProxyResult versionResult = PatchProxy.proxy(new Object[0], null, AppPrefs2.changeQuickRedirect, true, 5525, new Class[0], Integer.TYPE);
                    int version;
                    if (versionResult.isSupported) {
                        version = (Integer) versionResult.result;
                    } else {
                        version = AppPrefs2.prefs.getInt(AppPrefs2.KEY_VERSION_CODE, 0);
                    }
                    if (size < 10 || version < 10) {
                        updateSessionStartTime(version);
                        updateAppActiveDuration(size);
                    }
                    AppPrefs2.setSessionStartTime(AppPrefs2.getSessionStartTime() + 5 * 1000);
                    if (now - AppPrefs2.getTimestamp() >= 60 * 60 * 1000) {
                        StatsReportHelper.reportAppAliveTimes(
                                AppPrefs2.getPageCount(),
                                AppPrefs2.getSessionStartTime(),
                                now - AppPrefs2.getTimestamp());
                        AppPrefs2.setTimestamp(System.currentTimeMillis());
                        AppPrefs2.setPageCount(0);
                        AppPrefs2.setSessionStartTime(0);
                    }
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                }
            }
        }

        private static boolean updateSessionStartTime(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, null, AliveTimer.changeQuickRedirect, true, 2713, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            } else {
                PatchProxyResult durationResult = PatchProxy.proxy(new Object[0], null, AppPrefs2.changeQuickRedirect, true, 5527, new Class[0], Long.TYPE);
                long aliveDuration;
                if (durationResult.isSupported) {
                    aliveDuration = (Long) durationResult.result;
                } else {
                    aliveDuration = AppPrefs2.prefs.getLong(AppPrefs2.KEY_ALIVE_DURATION, 0L);
                }
                long spend = aliveDuration + 5 * 1000;
                if (!PatchProxy.proxy(new Object[]{spend}, null, AppPrefs2.changeQuickRedirect, true, 5528, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    AppPrefs2.prefs.edit().putLong(AppPrefs2.KEY_ALIVE_DURATION, spend).apply();
                }
                if (spend > 60 * 1000 && size < 1) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(1);
                }
                if (spend > 120 * 1000 && size < 2) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(2);
                }
                if (spend > 180 * 1000 && size < 3) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(3);
                }
                if (spend > 300 * 1000 && size < 4) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(4);
                }
                if (spend > 600 * 1000 && size < 5) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(5);
                }
                if (spend > 1800 * 1000 && size < 6) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(6);
                }
                if (spend > 1 * 60 * 60 * 1000 && size < 7) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(7);
                }
                if (spend > 3 * 60 * 60 * 1000 && size < 8) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(8);
                }
                if (spend > 6 * 60 * 60 * 1000 && size < 9) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(9);
                }
                if (spend > 12 * 60 * 60 * 1000 && size < 10) {
                    StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                    AppPrefs2.setVersionCode(10);
                }
                return false;
            }
        }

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
                timestamp = appPrefs.preferences.getLong(AppPrefs.KEY_LATEST_ACTIVITY, System.currentTimeMillis());
            }
            long spend = now - timestamp;
            if (spend > 60 * 1000 && size < 1) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(1);
            }
            if (spend > 120 * 1000 && size < 2) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(2);
            }
            if (spend > 180 * 1000 && size < 3) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(3);
            }
            if (spend > 300 * 1000 && size < 4) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(4);
            }
            if (spend > 600 * 1000 && size < 5) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(5);
            }
            if (spend > 1800 * 1000 && size < 6) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(6);
            }
            if (spend > 1 * 60 * 60 * 1000 && size < 7) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(7);
            }
            if (spend > 3 * 60 * 60 * 1000 && size < 8) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(8);
            }
            if (spend > 6 * 60 * 60 * 1000 && size < 9) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(9);
            }
            if (spend > 12 * 60 * 60 * 1000 && size < 10) {
                StatsReportHelper.commonReport(reportTag, XorUtil.xorStrings("",""));
                AppPrefs2.setPageSize(10);
            }
            return false;
        }
    }

    public  static final TimerHandler handler;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        handler = new TimerHandler();
    }
}
