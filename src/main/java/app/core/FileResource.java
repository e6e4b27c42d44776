/*
 * Wraps a non-null File as a Resource whose size is reported as 1 and whose recycle step does
 * nothing.
 */
package app.core;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // A null file fails here, at construction, instead of later in get().
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        // The class returned is the runtime class of the stored object, not the File class
        // literal.
        return (Class<File>) file.getClass();
    }
}
