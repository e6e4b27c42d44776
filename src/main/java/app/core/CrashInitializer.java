/*
 * Sets up crash reporting once: init stores the context, creates or reuses the shared
 * CrashReportManager, starts its session manager and deletes empty dump files. It then brings the
 * native handler and the manager's guard into line with their local flags and the remote config.
 * Next it posts InitTask, registers a CrashRecordCleaner, creates SessionCache if it is absent and
 * prepares the broadcast receiver. initDepth is raised on entry and lowered at the end, and each
 * new value is posted as a DepthUpdateTask. onStrategyChanged repeats the reconciliation whenever
 * a new StrategyBean arrives.
 */
package app.core;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.BuglyBroadcastReceiver;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.File;
import java.util.ArrayList;

public final class CrashInitializer extends CrashPlugin {
   /**
    * Incremented on entry to init and decremented at its end, and each new value is handed to
    * TaskExecutor.
    */
   public static int initDepth;
   public static final CrashInitializer instance = new CrashInitializer();
   public boolean initialized = false;

   @Override
   public final synchronized void init(Context context) {
      // A null context or a repeat call returns at once, and initialized is set before the
      // remaining steps run.
      if (context != null && !this.initialized) {
         ProcessChecker initialChecker = ProcessChecker.instance;
         ProcessChecker checker;
         synchronized (ProcessChecker.class) {
            checker = ProcessChecker.instance;
         }
         // The current depth is copied into the task, so the executor receives this exact value
         // rather than whatever initDepth holds later.
         int depth = ++initDepth;
         TaskExecutor.getInstance().post(new DepthUpdateTask(checker, depth));
         this.initialized = true;
         CrashReport.肌緭 = context;
         this.initContext(context);
         CrashReportManager manager;
         synchronized (CrashReportManager.class) {
            // The manager is created lazily under the class lock, so concurrent first callers
            // share one instance.
            if (CrashReportManager.instance == null) {
               CrashReportManager.instance = new CrashReportManager(context, TaskExecutor.getInstance());
            }
            manager = CrashReportManager.instance;
         }
         manager.sessionManager.start();
         // Dump cleanup runs only when the configured process name equals the current process
         // name.
         boolean isMainProcess = CrashConfig.getInstance().processName.equals(ProcessUtils.getProcessName(manager.context));
         boolean monitorEnabled = false;
         if (isMainProcess) {
            String dumpDir = manager.nativeHandler.灞酞輀攼嵞漁綬迹;
            ArrayList records = CrashRecordIo.records;
            // Any failure while scanning the directory is swallowed, so cleanup cannot stop
            // initialization.
            if (dumpDir != null) {
               try {
                  File dir = new File(dumpDir);
                  if (dir.canRead() && dir.isDirectory()) {
                     File[] files = dir.listFiles();
                     if (files != null) {
                        int count = files.length;

                        for (int i = 0; i < count; ++i) {
                           File file = files[i];
                           // drop empty dump files left behind by earlier runs
                           if (file.canRead() && file.canWrite() && file.length() == 0L) {
                              file.delete();
                              file.getAbsoluteFile();
                           }
                        }
                     }
                  }
               } catch (Throwable ignored) {
               }
            }
         }

         NativeCrashHandler handler = manager.nativeHandler;
         synchronized (handler) {
            synchronized (handler) {
               if (!handler.镐藻) {
                  handler.镐藻 = true;
               }
            }

            boolean nativeEnabled;
            synchronized (handler) {
               nativeEnabled = handler.镐藻;
            }

            // With a CrashStrategy present, the native handler is wanted only if the remote
            // config's 酸恚辰橔纋黺 is also set; without one, the local flag alone decides.
            CrashStrategy strategy = CrashStrategy.getInstance();
            if (strategy != null) {
               if (nativeEnabled && strategy.getRemoteConfig().酸恚辰橔纋黺) {
                  nativeEnabled = true;
               } else {
                  nativeEnabled = false;
               }
            }

            // A start or stop call is made only when the wanted state differs from 祴嚚橺谋肬鬧舘, so
            // nothing happens when the handler already matches.
            if (nativeEnabled != handler.祴嚚橺谋肬鬧舘) {
               synchronized (handler) {
                  if (nativeEnabled) {
                     handler.灞酞輀攼嵞漁綬迹();
                  } else {
                     handler.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                  }
               }
            }
         }

         NativeHandlerGuard guard = manager.strategy;
         synchronized (guard) {
            if (!guard.running) {
               guard.running = true;
            }
         }

         boolean guardRunning;
         synchronized (guard) {
            guardRunning = guard.running;
         }

         // The guard follows the same rule: running plus the remote flag when a strategy exists,
         // running alone otherwise, with start or stop called only when the result differs from
         // isActive.
         CrashStrategy crashStrategy = CrashStrategy.getInstance();
         if (crashStrategy != null) {
            if (guardRunning && crashStrategy.getRemoteConfig().酸恚辰橔纋黺) {
               monitorEnabled = true;
            }
         } else {
            monitorEnabled = guardRunning;
         }

         if (monitorEnabled != guard.isActive()) {
            synchronized (guard) {
               if (monitorEnabled) {
                  guard.start();
               } else {
                  guard.stop();
               }
            }
         }

         TaskExecutor.getInstance().postDelayed(0L, new InitTask(manager));
         NativeCrashHandler nativeHandler = manager.nativeHandler;
         CrashRecordCleaner cleaner = new CrashRecordCleaner(nativeHandler);
         nativeHandler.葋申湋骶映鍮秄憁鎓羭.葋申湋骶映鍮秄憁鎓羭(cleaner);
         if (SessionCache.instance == null) {
            SessionCache.instance = new SessionCache(context);
         }

         BuglyBroadcastReceiver receiver = BuglyBroadcastReceiver.葋申湋骶映鍮秄憁鎓羭();
         receiver.刻槒唱镧詴();
         receiver.鞈鵚主瀭孩濣痠閕讠陲檓敐(context);
         ProcessChecker finalChecker;
         synchronized (ProcessChecker.class) {
            finalChecker = ProcessChecker.instance;
         }
         // This matches the increment above and is posted the same way.
         int remainingDepth = --initDepth;
         TaskExecutor.getInstance().post(new DepthUpdateTask(finalChecker, remainingDepth));
      }

   }

   @Override
   public final String[] getTags() {
      return new String[]{"t_cr"};
   }

   public final synchronized void initContext(Context context) {
   }

   @Override
   public final void onStrategyChanged(StrategyBean bean) {
      // A null bean changes nothing, and neither does a missing manager.
      if (bean == null) {
         return;
      }
      CrashReportManager manager = CrashReportManager.getInstance();
      if (manager != null) {
         StrategyController controller = manager.sessionManager;
         synchronized (controller) {
            // The session controller follows the bean's flag, and acts only when that flag differs
            // from enabled.
            if (bean.酸恚辰橔纋黺 != controller.enabled) {
               if (bean.酸恚辰橔纋黺) {
                  controller.start();
               } else {
                  controller.stop();
               }
            }
         }

         NativeCrashHandler handler = manager.nativeHandler;
         synchronized (handler) {
            boolean strategyEnabled = bean.酸恚辰橔纋黺;
            boolean wasActive = handler.祴嚚橺谋肬鬧舘;
            boolean nativeEnabled;
            // The native handler is re-evaluated from the current remote config and its own local
            // flag, not from the bean passed in.
            if (CrashStrategy.getInstance().getRemoteConfig().酸恚辰橔纋黺 && handler.镐藻) {
               nativeEnabled = true;
            } else {
               nativeEnabled = false;
            }

            if (nativeEnabled != handler.祴嚚橺谋肬鬧舘) {
               synchronized (handler) {
                  if (nativeEnabled) {
                     handler.灞酞輀攼嵞漁綬迹();
                  } else {
                     handler.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                  }
               }
            }
         }

         synchronized (manager.strategy) {
         }
      }
   }
}
