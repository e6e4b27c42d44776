/*
 * Coroutine exception handler that forwards each exception to the thread's uncaught-exception
 * pre-handler, found by reflection on Thread.getUncaughtExceptionPreHandler, but only on API 26
 * and 27. On other API levels it does nothing. The reflected method is cached after the first
 * lookup. Any throwable raised while looking it up or calling it is rethrown unchecked.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Holds this object as a marker meaning the lookup has not run yet. After the lookup it holds
     * the cached Method, or null if the lookup failed, so later calls reuse the result without
     * reflecting again.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void handleException(CoroutineContext flowContext, Throwable th) {
        try {
            Object obj;
            Method method;
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                if (this._preHandler != this) {
                    method = (Method) this._preHandler;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        boolean z = true;
                        // The method is kept only if it is both public and static, because it is
                        // invoked with a null receiver.
                        if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                            z = false;
                        }
                        if (!z) {
                            declaredMethod = null;
                        }
                        method = declaredMethod;
                    } catch (Throwable unused) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                if (method != null) {
                    obj = method.invoke((Object) null, new Object[0]);
                } else {
                    obj = null;
                }
                // A null result, or anything that is not an UncaughtExceptionHandler, is skipped,
                // and the exception is then not forwarded.
                if (obj instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable thrown) {
            // Failures from reflection or from the pre-handler itself leave this method unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
