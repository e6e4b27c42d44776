/*
 * A DownloadTask whose getEntity always returns null.
 */
package app.core;

import com.mercury.sdk.downloads.aria.core.inf.AbsEntity;

public final class EmptyEntityProvider extends DownloadTask {
    @Override
    public final AbsEntity getEntity() {
        return null;
    }
}
