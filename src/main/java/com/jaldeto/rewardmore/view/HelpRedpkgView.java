/*
 * Inflates layout_help_redpkg into this frame and binds its avatar image and content text into a
 * HelpRedpkgBinding. The root is inflated without being attached and is then added as the single
 * child. If either child view is missing, the constructor throws a NullPointerException carrying
 * the resource name of the first id that could not be found.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.HelpRedpkgBinding;
import app.core.XorUtil;

/**
 * 助力红包
 */
public final class HelpRedpkgView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HelpRedpkgBinding binding;

    public HelpRedpkgView(@NonNull Context context) {
        this(context, null);
    }

    public HelpRedpkgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot false, inflate returns the inflated root itself rather than this
        // frame, which the binding below casts to RadiusLinearLayout.
        View root = layoutInflater.inflate(R.layout.layout_help_redpkg, this, false);
        addView(root);
        // id of the first child view that could not be found
        int missingId = R.id.iv_avatar;
        ShapeableImageView avatarView = ViewBindings.findChildViewById(root, R.id.iv_avatar);
        if (avatarView != null) {
            // missingId is moved forward before each lookup, so if this lookup fails the error
            // names tv_content rather than iv_avatar.
            missingId = R.id.tv_content;
            TextView contentView = ViewBindings.findChildViewById(root, R.id.tv_content);
            if (contentView != null) {
                // The cast requires the layout's root element to be a RadiusLinearLayout.
                binding = new HelpRedpkgBinding((RadiusLinearLayout) root, avatarView, contentView);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
