/*
 * Runs withdraw requests one at a time. enqueue appends a Task to the static pending deque and
 * starts processNext when no drain is active. Each task's fetch reports back through
 * TaskCallbackAdapter into dispatchResult, which records a successful positive amount, calls the
 * task's listener, then calls processNext again, so the queue advances only when a result arrives.
 * pending and draining are shared static state guarded by the INSTANCE monitor, and draining is
 * cleared only when processNext finds the deque empty. matchesVersionList is a standalone lookup
 * over number-list rules.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class WithdrawTaskQueue {
    /**
     * True while a task is in flight or about to be polled; read and written only under the
     * INSTANCE lock.
     */
    public static boolean draining;
    public static final WithdrawTaskQueue INSTANCE = new WithdrawTaskQueue();
    public static final ArrayDeque<Task> pending = new ArrayDeque<>();

    /**
     * Asks PatchProxy first; when a patch handles the call its result is returned, otherwise the
     * value comes from PatchConfig.resolve.
     */
    public static final int resolveIntParam(int i) {
        ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, null, PatchConfig.changeQuickRedirect, true, 4242, new Class[]{Integer.TYPE}, Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : PatchConfig.INSTANCE.resolve(i).intValue;
    }

    /**
     * Same as resolveIntParam but returns the long value of the resolved entry.
     */
    public static final long resolveLongParam(int i) {
        ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, null, PatchConfig.changeQuickRedirect, true, 4243, new Class[]{Integer.TYPE}, Long.TYPE);
        return result.isSupported ? ((Long) result.result).longValue() : PatchConfig.INSTANCE.resolve(i).longValue;
    }

    public static final void enqueue(int stage, int mode, String amountLabel, ProgressListener progressListener) {
        ParamChecks.checkParameter(amountLabel, XorUtil.xorStrings("", ""));
        WithdrawTaskQueue queue = INSTANCE;
        // Modes other than 0 and 1 fall back to 1.
        Task task = new Task(stage, (mode == 0 || mode == 1) ? mode : 1, amountLabel, progressListener, true);
        // Tasks built here are always recordable, so successful positive results reach
        // recordWithdraw.
        boolean startDraining = true;
        synchronized (queue) {
            pending.offer(task);
            // Only the caller that starts draining runs the queue.
            if (draining) {
                startDraining = false;
            } else {
                draining = true;
            }
        }
        // processNext runs outside the lock so the fetch call does not hold the monitor.
        if (startDraining) {
            queue.processNext();
        }
    }

    public final void processNext() {
        Task task;
        // The empty check and clearing of draining share one lock with enqueue, so a task offered
        // concurrently is either polled here or triggers a new drain.
        synchronized (this) {
            if (pending.isEmpty()) {
                draining = false;
                task = null;
            } else {
                task = pending.poll();
            }
        }
        if (task == null) {
            return;
        }
        int mode = task.mode;
        // The balance is read when the task starts, not when it was enqueued.
        long balance = RewardDataManager.getInstance().balance;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = QueuePatchConfig.changeQuickRedirect;
        try {
            // The adapter's onProgress leads to dispatchResult, which then calls processNext for
            // the following task.
            NetworkFetcher.fetchAsync(balance, mode, new TaskCallbackAdapter(task));
        } catch (Throwable th) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect1 = QueuePatchConfig.changeQuickRedirect;
            String message = th.getMessage();
            if (message == null) {
                message = XorUtil.xorStrings("", "");
            }
            dispatchResult(task, new ProgressEvent(0L, message, false));
        }
    }

    public final void dispatchResult(Task task, ProgressEvent result) {
        // Only successful results from recordable tasks with a positive amount are stored; a
        // successful zero amount is passed on unrecorded.
        if (task.recordable && result.success && result.amount > 0) {
            recordWithdraw(task.stage, result.amount);
        } else if (!result.success) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = QueuePatchConfig.changeQuickRedirect;
        }
        // A throwing listener is caught and ignored, and the finally block always calls
        // processNext so one callback cannot stall the queue.
        try {
            ProgressListener callback = task.callback;
            if (callback != null) {
                callback.onProgress(result);
            }
        } catch (Throwable th) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = QueuePatchConfig.changeQuickRedirect;
        } finally {
            processNext();
        }
    }

    /**
     * Logs stage and amount when logging is on, updates the in-memory balance, then merges the
     * amount into the stored per-stage record map.
     */
    public static final void recordWithdraw(int stage, long amount) {
        String str = XorUtil.xorStrings("", "") + stage + XorUtil.xorStrings("", "") + amount + "]";
        String simpleName = INSTANCE.getClass().getSimpleName();
        XorUtil.xorStrings("", "");
        if (LogSwitch.isEnabled()) {
            LogFacade.LogManagerBuilder logManagerBuilder = LogFacade.instance;
            StringBuilder sb = LogBuilder.create("", "", logManagerBuilder, "");
            logManagerBuilder.write(LogFormatter.format("", "", BuilderCharAppender.appendWrapped(sb, ']', "[", simpleName), str, sb));
        }
        // Stages below 3 get status 2 when isEcpmLimitUser is false; otherwise new records start
        // at status 0.
        boolean z = stage < 3 && !PreferManager.isEcpmLimitUser();
        RewardDataManager.getInstance().updateBalance(amount);
        // The stored map is copied, so changes persist only through the setWxWithdrawRecordMap
        // call below.
        LinkedHashMap<String, WxRecordBean> recordMap = new LinkedHashMap<>(PreferManager.getWxWithdrawRecordMap());
        String valueOf = String.valueOf(stage);
        WxRecordBean wxRecordBean = recordMap.get(String.valueOf(stage));
        if (wxRecordBean != null) {
            // Amounts accumulate per stage, e.g. an existing 30 plus 20 stores 50; a status code
            // of 1 is kept as is.
            wxRecordBean.setAmount(wxRecordBean.getAmountValue() + amount);
            if (z && wxRecordBean.getStatusCode() != 1) {
                wxRecordBean.setStatus(2);
            }
        } else {
            wxRecordBean = new WxRecordBean(stage, amount, System.currentTimeMillis(), z ? 2 : 0, "");
        }
        recordMap.put(valueOf, wxRecordBean);
        PreferManager.setWxWithdrawRecordMap(recordMap);
    }

    /**
     * Returns null for a null or empty list. The first entry whose leading number is at least i
     * decides: true when i2 is among that entry's numbers, false otherwise. It returns false when
     * no entry qualifies.
     */
    public static Boolean matchesVersionList(int i, int i2, List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (String str : list) {
            if (str != null) {
                // Entries with fewer than two parts or a non-numeric limit are skipped; parts
                // after the second are ignored.
                List parts = StringsKt.split(str, new String[]{XorUtil.xorStrings("", "")}, false, 0);
                if (parts.size() >= 2) {
                    Integer limit = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(0)).toString());
                    if (limit != null && i <= limit.intValue()) {
                        Iterable codes = StringsKt.split((CharSequence) parts.get(1), new String[]{XorUtil.xorStrings("", "")}, false, 0);
                        ArrayList<Integer> arrayList = new ArrayList<>();
                        for (Object code : codes) {
                            // Non-numeric codes are dropped, e.g. codes 3, x and 7 become [3, 7],
                            // so i2 = 7 gives true.
                            Integer value = StringsKt.toIntOrNull(StringsKt.trim((String) code).toString());
                            if (value != null) {
                                arrayList.add(value);
                            }
                        }
                        return arrayList.contains(Integer.valueOf(i2));
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Immutable record of one queued request; equals and hashCode compare all five fields, the
     * callback included.
     */
    public static final class Task {
        public final int stage;
        public final int mode;
        public final String tag;
        public final ProgressListener callback;
        public final boolean recordable;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(XorUtil.xorStrings("", ""));
            IntFieldAppender.append(builder, this.stage, "", "");
            IntFieldAppender.append(builder, this.mode, "", "");
            StringFieldAppender.append(builder, this.tag, "", "");
            return BuilderCharAppender.appendLast(builder.append(this.callback).append(XorUtil.xorStrings("", "")), this.recordable, ')');
        }

        @Override
        public final int hashCode() {
            // 31-multiplier combination over stage, mode, tag, callback (0 when null) and
            // recordable.
            int hashCode = Integer.hashCode(this.stage) * 31;
            int combine = BorderModifier.combine(this.mode, hashCode, 31);
            int combined = HashCombiner.combineString(this.tag, combine, 31);
            ProgressListener progressListener = this.callback;
            int hashCode2 = (combined + (progressListener == null ? 0 : progressListener.hashCode())) * 31;
            return hashCode2 + (this.recordable ? 1 : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Task)) {
                return false;
            }
            Task task = (Task) obj;
            return this.stage == task.stage && this.mode == task.mode && ParamChecks.areEqual(this.tag, task.tag) && ParamChecks.areEqual(this.callback, task.callback) && this.recordable == task.recordable;
        }

        /**
         * tag is passed to ParamChecks.checkParameter before any field is set.
         */
        public Task(int stage, int mode, String tag, ProgressListener callback, boolean recordable) {
            ParamChecks.checkParameter(tag, XorUtil.xorStrings("", ""));
            this.stage = stage;
            this.mode = mode;
            this.tag = tag;
            this.callback = callback;
            this.recordable = recordable;
        }
    }
}
