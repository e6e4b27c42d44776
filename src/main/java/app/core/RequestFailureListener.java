/*
 * Glide request listener that reports image load failures to the crash reporter together with a
 * stored message. Both callbacks return false, so Glide's normal handling still runs.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;

public final class RequestFailureListener<T> implements RequestListener<T> {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final Object message;

   public RequestFailureListener(String message) {
      this.message = message;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<T> target, boolean isFirstResource) {
       // A hot-patch proxy may supply the whole result first; the boolean argument is boxed as a
       // Byte of 1 or 0 to fit the Object array.
       PatchProxyResult result = PatchProxy.proxy(new Object[]{exception, model, target, new Byte((byte) (isFirstResource ? 1 : 0))}, this, changeQuickRedirect, false, 3386, new Class[]{GlideException.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE);
       if (result.isSupported) {
           return (Boolean) result.result;
       } else {
           // The report joins the stored message with the exception's message, which becomes the
           // text null when no exception is given.
           CrashReport.postCatchedException(new Exception(XorUtil.xorStrings("", "") + this.message + XorUtil.xorStrings("", "") + (exception != null ? exception.getMessage() : null)));
           return false;
       }
   }

   @Override
   public final boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
      return false;
   }
}
