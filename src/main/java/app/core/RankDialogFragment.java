/*
 * Dialog fragment showing the ranking. It plays a sound when created and cannot be cancelled. Once
 * the view exists, it fills the user's level, name and withdrawal total from PreferManager, loads
 * the avatar, attaches the rank list adapter and wires the close icon. The layout comes from the
 * shared DialogRankBindingInflater through getBindingInflater.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorrerel.cycqg.R;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function3;

public final class RankDialogFragment extends BaseBindingDialogFragment<DialogRankBinding> {

    /**
     * The adapter and its data are built on the first getValue and then reused for this fragment
     * instance. Kotlin's lazy(initializer) synchronizes that first call.
     */
    public final Lazy adapter = LazyKt.lazy(RankAdapterFactory.INSTANCE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new SoundPlayer is created on each onCreate, including when the fragment is recreated.
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer dismiss the dialog, and the cancel
            // listener is removed.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        ViewTouchUtils.installTouchBlocker(getBinding().ivClose);
        // Shows the stored stage minus one: a stage of 5 is shown as 4.
        getBinding().tvLevel.setText(String.valueOf(PreferManager.getCurUserStage() - 1));
        getBinding().tvName.setText(PreferManager.getUser().name);
        getBinding().tvWith.setText(AmountFormatter.formatLong(PreferManager.getTotalWithdrawAmount()));
        ShapeableImageView ivImage = getBinding().ivImage;
        Checks.checkNotNullExpressionValue(ivImage, XorUtil.xorStrings("", ""));
        Context context = EventBusManager.getAppContext();
        String avatar = PreferManager.getUser().avatar;
        Drawable placeholder = ResourceUtils.getDrawable(R.drawable.rank_avatar_default);
        RequestOptions imageLoadOptions = new RequestOptions();
        ImageRequest apply = GlideApp.with(context)
                .load(avatar)
                .apply(imageLoadOptions);
        // The placeholder is applied only if the drawable resource resolves to a non-null
        // drawable.
        if (placeholder != null) {
            apply.placeholder(placeholder);
        }
        // The listener is given the avatar URL, and the load targets the avatar view.
        apply.listener(new ImageLoadListener<>(avatar)).into(ivImage);
        (getBinding().rlvRank).setAdapter((RankAdapter) adapter.getValue());
        ImageView ivClose = getBinding().ivClose;
        ivClose.setOnClickListener(new PreloaderExtKt(ivClose, this));
    }


	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, DialogRankBinding> getBindingInflater() {
		// Returns the shared inflater singleton, so no per-fragment inflater is created.
		return DialogRankBindingInflater.INSTANCE;
    }
}
