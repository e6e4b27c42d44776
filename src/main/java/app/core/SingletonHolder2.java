/*
 * Lazily creates one SingletonTarget per holder using double-checked locking. The volatile field
 * lets later reads skip the lock once it is set.
 */
package app.core;

public final class SingletonHolder2 extends LazyHolderBase {
    public volatile SingletonTarget instance;
    public PlayerConfig config;
    public volatile boolean initialized = false;

    public final SingletonTarget getInstance() {
        SingletonTarget result = this.instance;
        if (result == null) {
            // Locks on the SingletonTarget class object, so creation also contends with any other
            // code that locks that class.
            synchronized (SingletonTarget.class) {
                // Re-reads the field under the lock so that two racing threads cannot both
                // construct an instance.
                result = this.instance;
                if (result == null) {
                    result = new SingletonTarget();
                    this.instance = result;
                }
            }
        }
        return result;
    }
}
