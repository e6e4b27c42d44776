package app.core;

public interface ChildJob extends Disposable {
    CoroutineJob getParent();

    boolean childCancelled(Throwable cause);
}
