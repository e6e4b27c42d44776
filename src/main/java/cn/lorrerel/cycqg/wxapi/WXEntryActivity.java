/*
 * Receives WeChat's callbacks. Each new intent is handed to the app-wide IWXAPI, which calls onReq
 * or onResp on this activity. The activity finishes once the answer is handled or when the intent
 * is not one the API accepts.
 */
package cn.lorrerel.cycqg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.core.LoginCancelEvent;

/** Where WeChat delivers its answers: a sign-in answer is posted to the login screens as a LoginCancelEvent. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!IdiomApp.instance.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this activity is reused.
        setIntent(intent);
        if (!IdiomApp.instance.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // The third argument is true only for ERR_OK. A cancelled or denied sign-in still
            // posts an event, with false, so listeners learn that the attempt ended.
            EventBus.getDefault().post(new LoginCancelEvent(auth.code, auth.state, auth.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
