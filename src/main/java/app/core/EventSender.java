package app.core;

import com.google.gson.Gson;
import com.solraren.sdk.basic.model.BYEventModel;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;

/** Sends a host app's event to the BY SDK's report address as JSON. */
public final class EventSender {
    public static void sendEvent(BYEventModel event, BYReqCallBack callBack) {
        BYReqModel request = new BYReqModel();
        request.reqUrl = SharedServices.singletonFactory.sdkConfig.reportUrl;
        request.body = new Gson().toJson(event);
        BYNetRequest.post(request, callBack);
    }
}
