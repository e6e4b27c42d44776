/*
 * A click listener whose onClick ignores every click, for views that need a listener but no
 * action.
 */
package app.core;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
