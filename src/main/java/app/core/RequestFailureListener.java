package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;

public final class RequestFailureListener<T> implements ImageRequestListener<T> {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final Object message;

   public RequestFailureListener(String message) {
      this.message = message;
   }

   @Override
   public final boolean onLoadFailed(LoadException exception, Object model, Target2<T> target, boolean isFirstResource) {
       PatchProxyResult result = PatchProxy.proxy(new Object[]{exception, model, target, new Byte((byte) (isFirstResource ? 1 : 0))}, this, changeQuickRedirect, false, 3386, new Class[]{LoadException.class, Object.class, Target2.class, Boolean.TYPE}, Boolean.TYPE);
       if (result.isSupported) {
           return (Boolean) result.result;
       } else {
           CrashReport.postCatchedException(new Exception(XorUtil.xorStrings("", "") + this.message + XorUtil.xorStrings("", "") + (exception != null ? exception.getMessage() : null)));
           return false;
       }
   }

   @Override
   public final void onResourceReady(Object resource) {
   }
}
