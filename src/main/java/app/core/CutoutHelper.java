/*
 * Cutout strategy that detects cutout support by reflectively calling isFeatureSupport on
 * android.util.FtFeature, and reports one fixed-size cutout rectangle built by CutoutUtils.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.O)
public final class CutoutHelper implements CutoutStrategy {

    @Override
    public final boolean isCutoutSupported(@androidx.annotation.NonNull Activity activity) {

        boolean ret = false;
        // Any failure, such as the class being absent on the device, is logged and leaves the
        // result false.
        try {
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (Boolean) method.invoke(FtFeature.newInstance(), 0x00000020);

        } catch (Throwable e) {
            Log.e("tag", "get error() ", e);
        }
        return ret;

    }

    @Override
    public final void fetchCutoutRects(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull RectsCallback callback) {

        // 刘海区域按宽 100dp、高 27dp 计算
        List<Rect> rects = new ArrayList<>();
        // Density converts dp to pixels and the int cast truncates, e.g. density 2.75 gives 275 by
        // 74 pixels.
        Rect mainBoardRect = CutoutUtils.createCutoutRect(activity, (int) (100 * activity.getResources().getDisplayMetrics().density), (int) (27 * activity.getResources().getDisplayMetrics().density));
        rects.add(mainBoardRect);
        // The callback receives exactly one rectangle, synchronously, on the calling thread.
        callback.onRects(rects);
    }

    @Override
    @Deprecated
    public final void reset(@androidx.annotation.NonNull Activity activity) {
    }

}
