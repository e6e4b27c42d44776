/*
 * A single-method filter that reports whether a given file is accepted.
 */
package app.core;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File file);
}
