/*
 * A callback that adds five equally sized rating star images to a container and then sets the
 * container's top padding.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solraren.sdk.R$drawable;
import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class StarRatingFiller implements BYBaseCallBack {
    public final com.mercury.sdk.core.nativ.d nativeView;
    public final int starSize;
    public final int margin;
    public final int topPadding;

    public StarRatingFiller(com.mercury.sdk.core.nativ.d dVar, int i, int i2, int i3) {
        this.nativeView = dVar;
        this.starSize = i;
        this.margin = i2;
        this.topPadding = i3;
    }

    @Override // com.solraren.sdk.basic.itf.BYBaseCallBack
    public void call() {
        // Five rating stars are added to the star container
        for (int i = 0; i < 5; i++) {
            // Existing children are never removed, so calling call twice leaves ten stars.
            View star = new ImageView(this.nativeView.朽劔蚁灋嵿齩鶴琓麃沼瀙缹.销薞醣戔攖餗());
            star.setBackgroundResource(R$drawable.mery_icon_rating_star);
            // Each star is a starSize square with margin on its left and right, so neighbours sit
            // two margins apart; a margin of 4 puts 8 between stars.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(this.starSize, this.starSize);
            params.setMargins(this.margin, 0, this.margin, 0);
            this.nativeView.蒎鮋闯剁簫制睆芸槣餀鲚偔.addView(star, params);
        }
        // Only top padding is kept; left, right and bottom are set to 0, replacing any padding the
        // container had.
        this.nativeView.蒎鮋闯剁簫制睆芸槣餀鲚偔.setPadding(0, this.topPadding, 0, 0);
    }
}
