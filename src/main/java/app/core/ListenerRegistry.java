package app.core;

public interface ListenerRegistry extends FutureResult {

    void addListener(AbstractSuspend abstractSuspend);


}
