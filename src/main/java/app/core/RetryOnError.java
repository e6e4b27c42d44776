/*
 * Error handler that maps each incoming Throwable to an ObservableSource. While the policy's retry
 * count allows it, that source is a timer that fires after a delay; otherwise it is the error
 * itself. The count lives on the shared RetryPolicy and goes up on every call; nothing here resets
 * it.
 */
package app.core;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RetryOnError implements Function {
  public final RetryPolicy policy;

  @Override
  public final Object apply(Object o) {
    Throwable error = (Throwable) o;
    RetryPolicy retryPolicy = policy;
    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{error}, retryPolicy, RetryPolicy.changeQuickRedirect, false, 4494,
        new Class[]{Throwable.class}, ObservableSource.class);
    ObservableSource result;
    // When the patch proxy reports support, its result replaces the whole built-in decision.
    if (patchResult.isSupported) {
      result = (ObservableSource) patchResult.result;
    } else if (++retryPolicy.retryCount <= retryPolicy.maxRetries) {
      boolean logEnabled = LogUtil.enabled;
      // Logging runs only when LogUtil is enabled and its own patch proxy does not intercept the
      // call.
      if (logEnabled) {
        String message = XorUtil.xorStrings("", "") + retryPolicy.retryCount;
        if (!PatchProxy.proxy(new Object[]{"", message, error}, null, LogUtil.changeQuickRedirect, true, 2283,
            new Class[]{String.class, String.class, Throwable.class}, void.class).isSupported && logEnabled) {
          Logger.Tree tree = Logger.tree;
          tree.tag("");
          tree.log(error, LogUtil.format("", message));
        }
      }
      // Retry after the configured delay.
      result = Observable.timer(retryPolicy.retryDelayMillis, TimeUnit.MILLISECONDS);
    } else {
      result = Observable.error(error);
    }
    return result;
  }

  /**
   * RetryOnError 类的构造函数
   *
   * @param policy 传入的重试策略对象，用于控制重试的逻辑和次数
   */
  public RetryOnError(RetryPolicy policy) {
    // 将传入的重试策略对象赋值给当前类的 policy 字段
    this.policy = policy;
  }
}
