package app.core;

public abstract class TimedTask extends BaseTask {
    public long startTime;
    public interface Stage<S extends TimedTask> {
    }
    public abstract void execute();
}
