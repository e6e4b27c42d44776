/*
 * Turns a Retrofit response body into an object. The body text is logged when Logger.debug() is
 * true, passed through ResponseDecryptor.decrypt, logged again and parsed with the type adapter.
 * If that parse throws JsonSyntaxException, the raw text from before ResponseDecryptor.decrypt is
 * parsed with Gson against the stored class instead, and if that also fails the first exception is
 * rethrown. Once the try block is entered, the body is closed whatever the outcome.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.dr.SmartisanIdentifier;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class GsonResponseConverter<T> implements retrofit2.Converter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * An instance of Gson used for parsing all JSON responses.
     */
    public final Gson gson;
    /**
     * The type adapter for this converter.
     */
    public final TypeAdapter<T> adapter;
    public final Class<?> type;

    /**
     * The constructor.
     *
     * @param gson    an instance of {@link com.google.gson.Gson} for processing GSON data.
     * @param adapter an instance of {@link com.google.gson.TypeAdapter} for this converter.
     * @param type    a {@link java.lang.Class}.
     */
    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter, Class<?> type) {
        Intrinsics.checkNotNullParameter(gson, XorUtil.xorStrings("", ""));
        XorUtil.xorStrings("", "");
        Intrinsics.checkNotNullParameter(type, XorUtil.xorStrings("", ""));
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final Object convert(Object body) throws IOException {
        // When PatchProxy reports isSupported, its result is returned at once and nothing below
        // runs, so the body is neither read nor closed here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 4473, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The cast throws ClassCastException for anything that is not a ResponseBody, before the
        // try block, so no close is attempted.
        ResponseBody responseBody = (ResponseBody) body;
        PatchProxyResult bodyProxyResult = PatchProxy.proxy(new Object[]{responseBody}, this, changeQuickRedirect, false, 4472, new Class[]{ResponseBody.class}, Object.class);
        if (bodyProxyResult.isSupported) {
            return bodyProxyResult.result;
        }
        Object target = null;
        String convert = null;
        Intrinsics.checkNotNullParameter(responseBody, XorUtil.xorStrings("", ""));
        try {
            try {
                // string() consumes the body, so it can be read only once; the text is kept in
                // convert for the fallback parse.
                String responseText = responseBody.string();
                convert = responseText;
                String rawMessage = XorUtil.xorStrings("", "") + responseText;
                String rawTag = GsonResponseConverter.class.getSimpleName();
                XorUtil.xorStrings("", "");
                if (Logger.debug()) {
                    Logger.Tree dispatcher = Logger.TREE;
                    dispatcher.tag(XorUtil.xorStrings("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + rawTag + XorUtil.xorStrings("", "") + rawMessage;
                    dispatcher.debug("[" + threadName + "]" + line);
                }
                String decryptData = ResponseDecryptor.decrypt(responseText, SmartisanIdentifier.XXX);
                String decryptedMessage = XorUtil.xorStrings("", "") + decryptData;
                String decryptedTag = GsonResponseConverter.class.getSimpleName();
                XorUtil.xorStrings("", "");
                if (Logger.debug()) {
                    Logger.Tree dispatcher = Logger.TREE;
                    dispatcher.tag(XorUtil.xorStrings("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + decryptedTag + XorUtil.xorStrings("", "") + decryptedMessage;
                    dispatcher.debug("[" + threadName + "]" + line);
                }
                // Only JsonSyntaxException leads to the fallback; any other exception from
                // reading, ResponseDecryptor.decrypt or parsing propagates unchanged after the
                // body is closed.
                target = this.adapter.fromJson(decryptData);
            } catch (JsonSyntaxException jsonSyntaxException) {
                jsonSyntaxException.printStackTrace();
                try {
                    // The fallback parses convert, the text from before ResponseDecryptor.decrypt,
                    // with the full Gson instance against type, which is not tied to the adapter's
                    // T.
                    target = this.gson.fromJson(convert, (Type) this.type);
                } catch (JsonSyntaxException ignored) {
                    // Both fallback failures rethrow the original exception, so the caller sees
                    // the error from the first parse.
                    throw jsonSyntaxException;
                } catch (ClassCastException ignored2) {
                    throw jsonSyntaxException;
                }
            }
            return target;
        } finally {
            // Runs on success and on every exception thrown inside the try.
            responseBody.close();
        }
    }
}
