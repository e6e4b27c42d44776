/*
 * Builds the feedback screen's view binding as a no-argument function. invoke inflates
 * activity_feed_back with the activity's own inflater, looks up five child views one after another
 * and wraps them, with the root, in an AdDialogBinding. FeedBackActivity hands an instance to
 * LazyKt.lazy, so invoke runs once, on the first getBinding call.
 */
package com.jaldeto.rewardmore.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.core.XorUtil;
import app.core.NullCheck;
import app.core.LambdaBase;
import app.core.AdDialogBinding;

import kotlin.jvm.functions.Function0;

public final class BindingInitializer extends LambdaBase implements Function0 {

    public final Activity activity;

    public BindingInitializer(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        NullCheck.checkValue(layoutInflater, XorUtil.decode("", ""));
        // Inflated with no parent and not attached; the cast on return needs the layout's root to
        // be a LinearLayout.
        View view = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.activity_feed_back, null, false);

        // bind the child views; the id of the first missing one ends up in the exception
        int id = cn.lorrerel.cycqg.R.id.et_connect;
        EditText etConnect = (EditText) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.et_connect);
        if (etConnect != null) {
            id = cn.lorrerel.cycqg.R.id.et_feedback;
            EditText etFeedback = (EditText) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.et_feedback);
            if (etFeedback != null) {
                id = cn.lorrerel.cycqg.R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.iv_back);
                if (ivBack != null) {
                    id = cn.lorrerel.cycqg.R.id.toolbar;
                    FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(view,
                            cn.lorrerel.cycqg.R.id.toolbar);
                    if (toolbar != null) {
                        id = cn.lorrerel.cycqg.R.id.tx_submit;
                        TextView txSubmit = (TextView) ViewBindings.findChildViewById(view,
                                cn.lorrerel.cycqg.R.id.tx_submit);
                        if (txSubmit != null) {
                            // Reached only when all five lookups found their view; the argument
                            // order decides which AdDialogBinding field holds each view.
                            return new AdDialogBinding((LinearLayout) view, etConnect, etFeedback, ivBack, toolbar,
                                    txSubmit);
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null; id still holds the id of that view. For example, if
        // iv_back is missing, id is R.id.iv_back, and getResourceName gives its full resource name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorUtil.decode("", "").concat(resourceName));
    }
}
