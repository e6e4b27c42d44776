/*
 * Coordinates the listeners of one resource load and recycles the job once they are served. A
 * callback added after the load has finished or failed gets a notifier posted on its own executor,
 * and each post raises refCount. Each notifier's release lowers the count, and at zero the job
 * releases its resource and resets itself into the pool. Removing the last callback cancels the
 * decode job and drops this job from the engine's job table. State is changed under this object's
 * lock, and the notifiers take the request's lock before it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks the callbacks of a resource load, notifies them through their executors and handles
 * cancellation and cleanup.
 */
public final class EngineJob<R> implements DecodeJob.Callback<R>, FactoryPools.Poolable {

  /** 回调集合 */
  public final CallbackList callbacks;
  /** 状态监视器 */
  public final StateVerifier.DefaultStateVerifier stateVerifier;

  /** JobRegister 操作对象 */
  public final EmptyMarker jobRegistry;
  /** 对外接口 */
  public final EngineResource.ResourceListener listener;

  /** EnginJob 缓存池 */
  public final Pools.Pool<EngineJob<?>> pool;
  /** 待执行的回调数 */
  public final AtomicInteger refCount;
  public final TaskExecutor diskCacheExecutor;
  public final TaskExecutor sourceExecutor;
  public final TaskExecutor sourceUnlimitedExecutor;
  public final TaskExecutor animationExecutor;

  /** 缓存 key */
  public Key key;
  public boolean isCacheable;
  /**
   * Resource guarded by refCount: it is acquired when the count leaves zero and released when the
   * count returns to zero.
   */
  public EngineResource<?> resource;
  /** 结果是否可用 */
  public boolean hasResource;
  /** 结果 */
  public Resource<?> result;
  /** 是否有异常 */
  public boolean hasFailed;
  /** 异常结果 */
  public LoadException exception;
  /** 是否取消 */
  public volatile boolean isCancelled;
  public boolean isStarted;
  public boolean isLoading;
  /** 数据源 */
  public DataSource dataSource;
  /** 核心处理 */
  public DecodeJob<R> decodeJob;

  /** 为 true 时任务登记在备用任务表中 */
  public boolean useAlternateKey;
  /**
   * Passed to onResourceReady in every ready notification; reset clears it.
   */
  public boolean isFromAlternateKey;

  public final Sentinel sentinel;

  @VisibleForTesting
  public EngineJob() {
    // Always throws NullPointerException, because throw null raises one, so only the full
    // constructor yields a job.
    throw null;
  }

  /** 构造函数 */
  public EngineJob(
      TaskExecutor diskCacheExecutor,
      TaskExecutor sourceExecutor,
      TaskExecutor sourceUnlimitedExecutor,
      TaskExecutor animationExecutor,
      EmptyMarker jobRegistry,
      EngineResource.ResourceListener listener,
      FactoryPools.FactoryPool pool) {
    // Starts with room for two callbacks and grows as more are added.
    this.callbacks = new CallbackList(new ArrayList<CallbackEntry>(2));
    this.stateVerifier = new StateVerifier.DefaultStateVerifier();
    this.refCount = new AtomicInteger();
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
    this.animationExecutor = animationExecutor;
    this.jobRegistry = jobRegistry;
    this.listener = listener;
    this.pool = pool;
    // Every job shares the single EMPTY sentinel instance.
    this.sentinel = EMPTY;
  }

  /** 回调连接 */
  public final synchronized void addCallback(ResourceCallback cb, Executor callbackExecutor) {
    stateVerifier.throwIfRecycled();
    callbacks.entries.add(new CallbackEntry(cb, callbackExecutor));

    // A callback added to a finished job is answered at once. The count is raised before posting
    // so that the notifier's release has an increment to take back.
    if (hasResource) {
      // 结果准备好回调
      incrementPendingCallbacks(1);
      callbackExecutor.execute(new ResourceReadyNotifier(cb));
    } else if (hasFailed) {
      // 结果异常回调
      incrementPendingCallbacks(1);
      callbackExecutor.execute(new FailureNotifier(cb));
    } else {
      // With no result and no failure yet, the callback just waits, unless the job was cancelled,
      // which fails the check.
      Preconditions.checkArgument("Cannot add callbacks to a cancelled EngineJob", !isCancelled);
    }
  }

  /** 移除回调连接 */
  public final synchronized void removeCallback(ResourceCallback cb) {
    // Matching ignores the executor, so the entry is found by cb alone. Once the list is empty the
    // job is cancelled. reset runs only if the job had finished and no notifier is pending, so a
    // job cancelled before finishing is not reset here.
    stateVerifier.throwIfRecycled();
    // 条目只按回调比较，执行器不参与
    callbacks.entries.remove(new CallbackEntry(cb, CallbackExecutors.DEFAULT));
    // 没有其他回调了
    if (callbacks.entries.isEmpty()) {
      // 取消，标记isCancelled = true
      cancel();
      // 结果可用或者失败
      if ((hasResource || hasFailed) && refCount.get() == 0) {
        // 清理工作
        reset();
      }
    }
  }

  /** 取消 */
  public final void cancel() {
    // 如果已完成，不应取消
    if (isDone()) {
      // The job is already finished or cancelled, so there is nothing to stop and nothing to
      // unregister.
      return;
    }

    isCancelled = true;
    // 取消解码工作
    DecodeJob<R> job = decodeJob;
    // Flags the decode job and stops the generator that is currently fetching, if there is one.
    job.isCancelled = true;
    DataFetcherGenerator generator = job.currentGenerator;
    if (generator != null) {
      generator.cancel();
    }
    // 通知清除此任务
    Key localKey = key;
    // Assumes the registry is the Engine, whose lock guards the job tables.
    Engine engine = (Engine) jobRegistry;
    synchronized (engine) {
      Jobs jobs = engine.jobs;
      // Looks in the table that matches how the job was registered.
      Map<Key, ?> map = useAlternateKey ? jobs.alternateJobs : jobs.jobs;
      // Removes the entry only if it still maps to this job, so a different job registered under
      // the same key stays.
      if (equals(map.get(localKey))) {
        map.remove(localKey);
      }
    }
  }

  /** 是否完成 */
  public final boolean isDone() {
    // True after success, failure or cancellation; reset clears all three flags.
    return hasFailed || hasResource || isCancelled;
  }

  public final synchronized void incrementPendingCallbacks(int count) {
    // Only a finished job may count pending notifications.
    Preconditions.checkArgument("Not yet complete!", isDone());
    // The resource is acquired once, on the step up from zero: adding 1 at count 0 acquires it,
    // and adding 1 more at count 1 does not.
    if (refCount.getAndAdd(count) == 0 && resource != null) {
      resource.acquire();
    }
  }

  public final void release() {
    EngineResource<?> localResource = null;
    synchronized (this) {
      stateVerifier.throwIfRecycled();
      Preconditions.checkArgument("Not yet complete!", isDone());
      // 引用计数 - 1
      int remainingCallbacks = refCount.decrementAndGet();
      // Each call must match an earlier increment, so a count below zero fails the check.
      Preconditions.checkArgument("Can't decrement below 0", remainingCallbacks >= 0);
      if (remainingCallbacks == 0) {
        // Captured before reset nulls the field, then released outside the lock.
        localResource = resource;
        // 释放资源
        reset();
      }
    }

    // Only the call that brought the count to zero releases the resource.
    if (localResource != null) {
      // 释放资源，执行清理工作
      localResource.release();
    }
  }

  /** 执行资源复用工作 */
  public final synchronized void reset() {
    if (key == null) {
      // key is nulled below, so a second reset of the same job fails here.
      throw new IllegalArgumentException();
    }
    callbacks.entries.clear();
    key = null;
    resource = null;
    result = null;
    // 状态重置
    hasFailed = false;
    isCancelled = false;
    hasResource = false;
    isFromAlternateKey = false;
    // 释放解码任务
    DecodeJob<R> job = decodeJob;
    DecodeJob.ReleaseManager releaseManager = job.releaseManager;
    boolean shouldRelease;
    // Marks the decode job released under its manager's lock; releaseInternal runs only if
    // isComplete reports true.
    synchronized (releaseManager) {
      releaseManager.isReleased = true;
      shouldRelease = releaseManager.isComplete();
    }
    if (shouldRelease) {
      job.releaseInternal();
    }
    // 核心处理工作重置
    decodeJob = null;
    exception = null;
    dataSource = null;
    // EnginJob对象放入缓存池，等待后续复用
    pool.release(this);
  }

  @NonNull
  @Override
  public final StateVerifier.DefaultStateVerifier getStateVerifier() {
    return stateVerifier;
  }

  @VisibleForTesting
  public static final class Sentinel {}
  public static final Sentinel EMPTY = new Sentinel();

  public static final class CallbackList implements Iterable<CallbackEntry> {
    public final List<CallbackEntry> entries;

    public CallbackList(ArrayList<CallbackEntry> entries) {
      this.entries = entries;
    }

    @NonNull
    @Override
    public final Iterator<CallbackEntry> iterator() {
      return entries.iterator();
    }
  }

  public static final class CallbackEntry {
    public final ResourceCallback cb;
    public final Executor executor;

    public CallbackEntry(ResourceCallback cb, Executor executor) {
      this.cb = cb;
      this.executor = executor;
    }

    /**
     * Equality and hash use only cb, so remove and contains match an entry built with any
     * placeholder executor.
     */
    @Override
    public final boolean equals(Object o) {
      if (o instanceof CallbackEntry) {
        CallbackEntry other = (CallbackEntry) o;
        return cb.equals(other.cb);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      return cb.hashCode();
    }
  }

  /** 通知回调资源已可用 */
  public final class ResourceReadyNotifier implements Runnable {
    public final ResourceCallback cb;

    public ResourceReadyNotifier(ResourceCallback cb) {
      this.cb = cb;
    }

    @Override
    public final void run() {
      // Assumes every callback is a SingleRequest, and takes the request's lock before this job's
      // lock, the same order the failure notifier uses.
      SingleRequest request = (SingleRequest) cb;
      request.stateVerifier.throwIfRecycled();
      synchronized (request.requestLock) {
        synchronized (EngineJob.this) {
          // Notifies only a callback that is still registered. release runs either way, balancing
          // the increment made when this notifier was posted.
          if (callbacks.entries.contains(new CallbackEntry(cb, CallbackExecutors.DEFAULT))) {
            // Acquires the resource once more before handing it to the callback.
            resource.acquire();
            try {
              ((SingleRequest) cb).onResourceReady(resource, dataSource, isFromAlternateKey);
            } catch (Throwable t) {
              // Any throwable from the callback is rethrown wrapped in a CallbackException.
              throw new CallbackException(t);
            }
            // Unregisters the callback after delivery; if it was the last one, removeCallback
            // calls cancel, which does nothing because the job is already done.
            removeCallback(cb);
          }
          release();
        }
      }
    }
  }

  /** 通知回调加载失败 */
  public final class FailureNotifier implements Runnable {
    public final ResourceCallback cb;

    public FailureNotifier(ResourceCallback cb) {
      this.cb = cb;
    }

    @Override
    public final void run() {
      SingleRequest request = (SingleRequest) cb;
      request.stateVerifier.throwIfRecycled();
      synchronized (request.requestLock) {
        synchronized (EngineJob.this) {
          // Delivers the stored exception to a callback that is still registered; unlike the ready
          // path, the callback stays in the list.
          if (callbacks.entries.contains(new CallbackEntry(cb, CallbackExecutors.DEFAULT))) {
            try {
              ((SingleRequest) cb).onLoadFailed(exception, 5);
            } catch (Throwable t) {
              throw new CallbackException(t);
            }
          }
          // Balances the increment made when this notifier was posted; at zero the job resets.
          release();
        }
      }
    }
  }
}
