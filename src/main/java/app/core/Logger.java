package app.core;

/** The app's log facade ({@link LogFacade}) under the name the network and notification code reads. */
public final class Logger {
    public static final Tree TREE = new Tree();
    public static final Tree tree = TREE;

    public static boolean debug() {
        return LogSwitch.isEnabled();
    }

    public static class Tree extends LogFacade.Sink {
        /** Names the next line's source; the planted printers take no tag, so it is not kept. */
        public Tree tag(String tag) {
            return this;
        }
    }
}
