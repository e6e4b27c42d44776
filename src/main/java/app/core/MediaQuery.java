/*
 * Holds a media item list along with a file source, a database helper and a content resolver.
 * Every field is fixed at construction, and the passed list is stored as is.
 */
package app.core;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class MediaQuery {
    public final FileSource fileSource;
    public final DbHelper dbHelper;
    public final ContentResolver resolver;
    public final List<MediaItem> items;

    static {
        // Runs once when the class loads; the instance created here is discarded.
        new sz();
    }

    public MediaQuery(ArrayList arrayList, FileSource fileSource, DbHelper dbHelper, ContentResolver contentResolver) {
        this.fileSource = fileSource;
        this.dbHelper = dbHelper;
        this.resolver = contentResolver;
        this.items = arrayList;
    }
}
