/*
 * Shows a feedback form whose views come from a lazily built AdDialogBinding. onCreate sets the
 * binding's root as content, applies WindowSetup, then wires two clicks. One reads the two inputs
 * and, when the feedback text is non-empty, sends both to the backend repo's doFeedback off the
 * main thread, shows a toast and closes. The other only closes the screen.
 */
package com.jaldeto.rewardmore.ui;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jaldeto.rewardmore.common.core.base.BaseActivity;

import app.core.XorUtil;
import app.core.RepoProvider;
import app.core.IgnoreConsumer;
import app.core.ErrorConsumer;
import app.core.WindowSetup;
import app.core.AdDialogBinding;
import app.core.TypeAnnotation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@TypeAnnotation
public final class FeedBackActivity extends BaseActivity {

    /**
     * The binding is inflated on the first getBinding call, which onCreate makes; later calls
     * return the same instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInitializer(this));
    public final String contactKey;
    public final String contentKey;

    /**
     * contactKey and contentKey become the map keys under which the contact and feedback texts are
     * sent.
     */
    public FeedBackActivity() {
        XorUtil.decode("", "");
        XorUtil.decode("", "");
        contactKey = XorUtil.decode("", "");
        contentKey = XorUtil.decode("", "");
    }

    @Override
    public final String getPageName() {
        return XorUtil.decode("", "");
    }

    public final AdDialogBinding getBinding() {
        return (AdDialogBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);

        WindowSetup.setup(this);

        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity activity = FeedBackActivity.this;
                String contact = activity.getBinding().firstInput.getText().toString();
                String content = activity.getBinding().secondInput.getText().toString();
                // With empty feedback nothing happens: no request, no toast, and the screen stays
                // open. An empty contact is still sent.
                if (TextUtils.isEmpty(content)) return;
                HashMap<String, String> data = new HashMap<>();
                data.put(activity.contactKey, contact);
                data.put(activity.contentKey, content);
                // Runs on the IO scheduler; success goes to IgnoreConsumer and errors to
                // ErrorConsumer. The toast and finish below run at once, without waiting for the
                // reply.
                RepoProvider.getInstance().getBackendRepo().doFeedback(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(IgnoreConsumer.INSTANCE, ErrorConsumer.INSTANCE);
                Toast.makeText(activity, XorUtil.decode("", ""), Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });

        // Leaves the screen without sending anything.
        getBinding().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.this.finish();
            }
        });
    }
}
