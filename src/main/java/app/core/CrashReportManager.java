/*
 * Builds the crash-reporting parts in a fixed order and keeps them. The context is wrapped, the
 * uploader is created from the shared sender and strategy, and the session controller is created
 * from the config. Then the process-wide native crash handler and guard are reused or created and
 * linked into the config. Construction also resets the static SDK version, and getInstance hands
 * back the static instance field.
 */
package app.core;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

// 崩溃报告管理器
public final class CrashReportManager {
    public final Context context;
    public final NativeCrashHandler nativeHandler;
    public final CrashUploader bugReporter;
    public final NativeHandlerGuard strategy;
    public final TaskExecutor config;
    public final StrategyController sessionManager;
    public static CrashReportManager instance;
    /**
     * Static, so every construction overwrites it with the same value.
     */
    public static int sdkVersion;
    public static boolean enabled = true;

    // 构造方法
    public CrashReportManager(Context context, TaskExecutor taskExecutor) {
        sdkVersion = 1004;
        this.context = ContextProvider.wrap(context);
        CrashStrategy crashStrategy = CrashStrategy.getInstance();
        this.config = taskExecutor;
        ReportSender reportSender;
        // ReportSender.instance is read under its class monitor, which keeps the read consistent
        // with code that writes it under the same lock.
        synchronized (ReportSender.class) {
            reportSender = ReportSender.instance;
        }

        // 初始化Bugly核心
        BuglyCore.initialize();

        // 初始化Bug报告器
        this.bugReporter = new CrashUploader(this.context, reportSender, crashStrategy);

        // 获取崩溃配置
        CrashConfig crashConfig = CrashConfig.getInstance(this.context);

        // 初始化会话管理器
        this.sessionManager = new StrategyController(this.context, crashConfig, crashStrategy, bugReporter);

        // 初始化原生崩溃处理器
        NativeCrashHandler nativeCrashHandler;
        // The handler is created at most once per process, under its class lock. Later managers
        // reuse the first handler, so their own config, uploader and executor are not passed to
        // it.
        synchronized (NativeCrashHandler.class) {
            if (NativeCrashHandler.酸恚辰橔纋黺 == null) {
                NativeCrashHandler.酸恚辰橔纋黺 = new NativeCrashHandler(this.context, crashConfig, bugReporter, taskExecutor);
            }
            nativeCrashHandler = NativeCrashHandler.酸恚辰橔纋黺;
        }
        this.nativeHandler = nativeCrashHandler;
        // The config is given the handler that was actually used, which may be one created by an
        // earlier manager.
        crashConfig.nativeHandler = this.nativeHandler;

        // 初始化防护策略
        if (NativeHandlerGuard.instance == null) {
            // The guard is created only when none exists, so the first caller's context, config,
            // executor and uploader are the ones it keeps.
            NativeHandlerGuard.instance = new NativeHandlerGuard(this.context, crashConfig, taskExecutor, bugReporter);
        }
        this.strategy = NativeHandlerGuard.instance;
    }

    // 获取单例实例
    public static synchronized CrashReportManager getInstance() {
        return instance;
    }
}
