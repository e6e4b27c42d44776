package app.core;

public interface Activatable {

    AbstractSnapshot getDispatcher();

    boolean isActive();
}
