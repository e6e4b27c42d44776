/*
 * Builds shared executors once, when the class loads: a single-thread pool for serial work, a pool
 * of three threads for parallel work, and an executor that runs tasks on the Android main thread.
 * The fields are final and static, so every caller shares the same pools, and nothing here shuts
 * them down.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 创建线程池
 */
public final class AppExecutors {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    public static final ExecutorService singleExecutor;
    public static final ExecutorService fixedExecutor;
    public static final MainThreadExecutor mainThreadExecutor;

    // 创建单线程池、固定线程池与主线程执行器
    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, XorUtil.xorStrings("", ""));
        singleExecutor = newSingleThreadExecutor;
        // At most three tasks run at once; further tasks wait in the pool's queue.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, XorUtil.xorStrings("", ""));
        fixedExecutor = newFixedThreadPool;
        mainThreadExecutor = new MainThreadExecutor();
    }


    // 主线程
    public static final class MainThreadExecutor implements Executor {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * getMainLooper works from any thread, so the instance can be built during class loading
         * on a background thread and still post to the main thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            // Id 5405 lets a patch replace posting; when unpatched, a null command fails the
            // Kotlin not-null check before it reaches the handler.
            if (!PatchProxy.proxy(new Object[]{command}, this, patchRedirect, false, 5405, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                Intrinsics.checkNotNullParameter(command, XorUtil.xorStrings("", ""));
                // Posting always queues the task, even when the caller is already on the main
                // thread, so it never runs inline.
                this.handler.post(command);
            }
        }
    }
}
