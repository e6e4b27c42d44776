/*
 * Passes file filtering straight to the wrapped acceptor, maps a result name by appending a ".bak"
 * suffix through LogFormatter, and does nothing on dismiss.
 */
package app.core;

import java.io.File;

public final class BackupPolicy implements ResultCallback2 {
    public final FileAcceptor acceptor;

    public BackupPolicy(FileAcceptor fileAcceptor) {
        this.acceptor = fileAcceptor;
    }

    @Override
    public final boolean accept(File file) {
        return this.acceptor.accept(file);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final String onResult(String str) {
        return LogFormatter.appendSuffix(str, ".bak");
    }
}
