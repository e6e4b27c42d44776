/*
 * Settings for one newbie guide page: the GuideItem list filled through addItem, an on/off flag, a
 * show listener, and enter and exit animations.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

public final class NewbieGuidePage {
    public final ArrayList items = new ArrayList<>();

    public boolean enabled = true;

    public GuidePageShowListener listener;

    public Animation enterAnimation;

    public Animation exitAnimation;

    public int count;

    public int[] positions;

    /**
     * Each item is built from the anchor, the fixed value 4 and both ids, and gets its callback
     * before it joins the list.
     */
    public final void addItem(View anchor, int previousId, int targetId, GuideCallback callback) {
        GuideItem item = new GuideItem(anchor, 4, previousId, targetId);
        item.callback = callback;
        items.add(item);
    }

}
