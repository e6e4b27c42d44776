package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** Where PerfTracer's timings went; the release build keeps only its patch hook. */
public final class PerfRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
