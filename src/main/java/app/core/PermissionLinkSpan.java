/*
 * Makes a run of text clickable so that tapping it opens details about a downloadable item held in
 * a MercuryDownloadInfModel: a web page for the permission, description or privacy link, or a text
 * screen for the permission list or a plain description. onClick picks the target from type,
 * openLink launches the web view, and after each launch that does not throw, the optional callback
 * receives the type. Every failure is caught and printed, so a click never throws to its caller.
 */
package app.core;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.mercury.sdk.activity.TextInfActivity;
import com.mercury.sdk.activity.WebViewActivity;
import com.mercury.sdk.core.model.MercuryDownloadInfModel;

/**
 * @Description: 可点击链接
 */


public final class PermissionLinkSpan extends ClickableSpan {
    /**
     * 1权限链接 2权限详情 3功能介绍 4隐私政策
     */
    public final int type;
    /**
     * 点击链接回调
     */
    public final BYAbsCallBack<Integer> callback;
    /**
     * Source of every URL, title and text shown, read afresh on each click; if it is null, each
     * click fails silently because the resulting exception is caught.
     */
    public final MercuryDownloadInfModel model;

    public PermissionLinkSpan(MercuryDownloadInfModel model, int type,
                              BYAbsCallBack<Integer> callback) {
        this.model = model;
        this.type = type;
        this.callback = callback;
    }


    @Override
    public final void onClick(@NonNull View widget) {
        try {
            AppUtils.logDebug("点击了超链接文字");
            // Types outside 1 to 4 match no case and the click does nothing.
            switch (this.type) {
                case 2:
                    try {
                        Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                        intent.putExtra("pList", this.model.permissionList);
                        intent.putExtra("title", this.model.name);
                        intent.putExtra("titleSecond", "权限详情");
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context from
                        // BYUtil.getCtx() is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BYUtil.getCtx().startActivity(intent);
                        // The callback runs only after startActivity returns without throwing.
                        BYAbsCallBack<Integer> back = this.callback;
                        if (back != null) {
                            back.invoke(this.type);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    break;
                case 3:
                    // With both desc and desc_url empty the click does nothing; otherwise desc_url
                    // wins, and with desc_url empty a desc beginning with http opens in the web
                    // view while any other desc is shown as text.
                    if (!BYStringUtil.isEmpty(this.model.desc) || !BYStringUtil.isEmpty(this.model.desc_url)) {
                        if (!BYStringUtil.isEmpty(this.model.desc_url)) {
                            this.openLink(this.model.desc_url, this.model.name);
                            return;
                        } else if (this.model.desc.startsWith("http")) {
                            this.openLink(this.model.desc, this.model.name);
                            return;
                        } else {
                            Intent intent =
                                    new Intent(BYUtil.getCtx(), TextInfActivity.class);
                            intent.putExtra("desc", this.model.desc);
                            intent.putExtra("title", this.model.name);
                            intent.putExtra("titleSecond", "功能介绍");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BYUtil.getCtx().startActivity(intent);
                            BYAbsCallBack cb = this.callback;
                            if (cb != null) {
                                cb.invoke(this.type);
                            }

                            return;
                        }
                    }
                    break;
                case 4:
                    try {
                        this.openLink(this.model.privacy_url, this.model.name);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    break;


                // Last case, so it needs no break.
                case 1:
                    try {
                        this.openLink(this.model.permission_url, this.model.name);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens url in WebViewActivity under the given title, then notifies the callback with this
     * span's type; a failed launch is printed and skips the callback.
     */
    public final void openLink(String url, String title) {
        try {
            Intent intent = new Intent(BYUtil.getCtx(), WebViewActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BYUtil.getCtx().startActivity(intent);
            BYAbsCallBack<Integer> back = this.callback;
            if (back != null) {
                back.invoke(this.type);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // Sets the paint's link colour from the mery_white resource and underlines the text,
        // printing any error instead of throwing it.
        try {
            //文字颜色
            ds.linkColor = ContextCompat.getColor(BYUtil.getCtx(), R.color.mery_white);
            //是否显示下划线
            ds.setUnderlineText(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
