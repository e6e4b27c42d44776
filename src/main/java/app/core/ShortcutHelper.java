/*
 * Passes a shortcut list unchanged to ShortcutManager.addDynamicShortcuts, with no checks or
 * filtering.
 */
package app.core;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {

    public static void addShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
