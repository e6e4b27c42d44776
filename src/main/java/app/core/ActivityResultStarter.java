/*
 * Abstracts launching an Intent whose outcome is reported back under the given request code.
 */
package app.core;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface ActivityResultStarter {
    void startActivityForResult(@NonNull Intent intent, int requestCode);
}
