package app.core;

/** Stops telling a listener about the balance (run on the main thread, where the listeners are told). */
public final class ListenerRemoveTask implements Runnable {
    public final RewardDataManager manager;
    public final RewardDataManager.RewardListener listener;

    public ListenerRemoveTask(RewardDataManager manager, RewardDataManager.RewardListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        manager.removeListener(listener);
    }
}
