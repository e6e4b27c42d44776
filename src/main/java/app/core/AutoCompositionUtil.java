/*
 * Static helpers for laying out ad material: they read and wait for a material's pixel size, pick
 * an inflater, start the icon shake animation, draw rounded backgrounds and size images from
 * device values. tryGetMaterialPx writes width and height onto MaterialInfo, and waitForMaterialPx
 * polls every 20 ms until those fields are positive. Until then, isImage11Mode and
 * getMaterialShowGap give their unknown-size results. Most methods catch Throwable and print it,
 * so a failure shows up as a null, default or unchanged result rather than an exception.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.itf.BYAbsCall;
import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.widget.BYScheduleTimer;

public final class AutoCompositionUtil {
    public static void waitForMaterialPx(final MaterialInfo p, final long timeout, final BYBaseCallBack call) {
        AppUtils.logDev("【AutoCompositionUtil】开始轮询等待广告素材px结果");
        final BYAbsCall recheckResultCallback = new BYAbsCall() {
            @Override
            public Object getValue() {
                // Counts as ready once both dimensions are positive, or at once when p is null. A
                // width or height of 0 or less keeps the poll going.
                boolean hasMaterialPxResult = p == null || (p.width > 0 && p.height > 0);
                AppUtils.logDev("【AutoCompositionUtil】 recheck result hasMaterialPxResult ：" + hasMaterialPxResult);
                return hasMaterialPxResult;
            }
        };
        BYBaseCallBack realCall = new BYBaseCallBack() {
            @Override
            public void call() {
                // call is only read when this runs, so a null call fails at that point rather than
                // when polling is set up.
                call.call();
            }
        };
        try {
            // Captured before the timer starts, so the timeout is measured from this call.
            // CompositionPoller receives the start time, the timeout, the check and the callback,
            // and the timer ticks every 20 ms.
            final long currentTimeMillis = System.currentTimeMillis();
            //轮询直到检测到有素材px结果，或达到超时时间
            new BYScheduleTimer(20L, new CompositionPoller(currentTimeMillis, timeout, recheckResultCallback, realCall)).start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static LayoutInflater getInflater(Payload mx) {
        LayoutInflater l = null;
        try {
            // The payload is cast to ActivityHostImpl, so any other type, or a null payload,
            // throws here and the method returns null. The activity's own inflater is preferred,
            // with one built from the context as fallback.
            if (((ActivityHostImpl)mx).activity != null) {
                l = ((ActivityHostImpl)mx).activity.getLayoutInflater();
            }
            if (l == null) {
                l = LayoutInflater.from(((ActivityHostImpl)mx).getContext());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return l;
    }
    public static ObjectAnimator startShakeAnim(MaterialInfo mercuryMaterial, ImageView ivIcon) {
        try {
            // When the check on the material passes, the icon tilts in 3D through 0, 30, 0, -30
            // and 0 degrees every 2 s. It turns around Y for shakeMode 5 and around X otherwise.
            if (com.mercury.sdk.util.b.睳堋弗粥辊惶(mercuryMaterial) && ivIcon != null) {
                ivIcon.setVisibility(View.VISIBLE);
                ObjectAnimator shakeIconAnim = ObjectAnimator.ofFloat(ivIcon,
                        mercuryMaterial.shakeMode == 5 ? View.ROTATION_Y : View.ROTATION_X,
                        0F, 30F, 0F, -30F, 0F);
                shakeIconAnim.setInterpolator(new LinearInterpolator());
                // Repeats without end, so the caller must keep the returned animator and cancel it
                // when the icon goes away.
                shakeIconAnim.setRepeatCount(ObjectAnimator.INFINITE);
                shakeIconAnim.setDuration(2000L);
                shakeIconAnim.start();
                BYLog.dev("【AutoCompositionUtil】RotationMode shakeIconAnim = " + shakeIconAnim);
                return shakeIconAnim;
            } else {
                // Otherwise the icon rocks in the plane between 20 and -20 degrees once a second.
                // A null icon gives null from either branch.
                if (ivIcon != null) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ObjectAnimator shakeIconAnim = ObjectAnimator.ofFloat(ivIcon, View.ROTATION, 20F, -20F, 20F);
                    shakeIconAnim.setInterpolator(new LinearInterpolator());
                    shakeIconAnim.setRepeatCount(ObjectAnimator.INFINITE);
                    shakeIconAnim.setDuration(1000L);
                    shakeIconAnim.start();
                    BYLog.dev("【AutoCompositionUtil】shakeIconAnim = " + shakeIconAnim);
                    return shakeIconAnim;
                }
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        BYLog.dev("【AutoCompositionUtil】shakeIconAnim 2 null ");
        return null;
    }

    public static void setRoundedBackground(View view, float radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.WHITE);
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two bottom corners are rounded.
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
            view.setBackground(drawable);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }
    public static void setStrokedRoundedBackground(RelativeLayout rootView, float radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius, }); // 设置圆角
            int strokeColor = ContextCompat.getColor(AppHelper.getAppContext(rootView.getContext()), R.color.mery_act_stroke);// 设置边框颜色
            int strokeWidth = BYDisplay.dp2px(2);
            drawable.setStroke(strokeWidth, strokeColor);
            rootView.setBackground(drawable);
            // Padding equals the 2 dp stroke width, so child views sit inside the border instead
            // of over it.
            rootView.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
    public static void setRoundedFillBackground(RelativeLayout rootView, float radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.WHITE);
            // Only the top two corners are rounded, the opposite of setRoundedBackground.
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0F, 0F, 0F, 0F,});
            rootView.setBackground(drawable);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }
    public static boolean isImage11Mode(MaterialInfo p){
        if(AppHelper.isVideoType(p)){
            AppUtils.logDev("【AutoCompositionUtil】isImage11Mode check, video type skip");
            return false;
        }
        float materialWH = 0f;
        try {
            // An unknown size leaves the ratio at 0, which fails the range test, so such material
            // is not treated as square.
            if(p != null && p.width > 0 && p.height > 0){
                materialWH = ((float) p.width / p.height);
            }
            AppUtils.logDev("【AutoCompositionUtil】isImage11Mode check, materialWH = " + materialWH);
        }catch (Throwable e){
            e.printStackTrace();
        }
        // Accepts ratios within 5% of 1. For example, 1000x1040 gives about 0.962 and passes,
        // while 1080x1024 gives about 1.055 and fails.
        return materialWH >= 0.95 && materialWH <= 1.05;
    }
    /**
     * 根据素材宽高比与真实展示区域宽高比，计算两者的相对差值
     * @param mercuryMaterial 广告素材
     * @param showPXWidth 真实展示区域宽度
     * @param showPXHeight 真实展示区域高度
     * @return 素材宽高未知时返回 -99
     */
    public static float getMaterialShowGap(MaterialInfo mercuryMaterial, int showPXWidth, int showPXHeight) {
        if(mercuryMaterial != null){
            float result = 0f;
            try {
                if (mercuryMaterial.width > 0 && mercuryMaterial.height > 0) {
                    float materialWH = (float) mercuryMaterial.width / mercuryMaterial.height;
                    // A zero showPXHeight does not throw here. Float division gives Infinity, or
                    // NaN when showPXWidth is also 0.
                    float realShowPXWH = (float) showPXWidth / showPXHeight;
                    // Gap of the display ratio relative to the material ratio. For material
                    // 1280x720 (about 1.778) shown in a 1080x720 area (1.5), the result is about
                    // -0.156. A positive result means the display area is wider than the material.
                    result = (realShowPXWH - materialWH) / materialWH;
                    AppUtils.logDev("【AutoCompositionUtil】 [getMaterialShowGap] result:" + result +
                            "， materialWH = " + materialWH + "， realShowPXWH = "+realShowPXWH);
                    return result;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Returns what was computed before the failure, which is 0 if the gap was not yet
                // assigned.
                return result;
            }
        }
        return -99f;
    }
    public static SizeResult calcImageSize(MaterialInfo materialInfo) {
        int sw = BYDevice.getSWValue();
        int sh = BYDevice.getSHValue();
        // Every width is a fraction of the smaller of the two device values, with half as the
        // default. With that value at 1080: showMode 1 gives 594; showMode 2 gives 140 for
        // ratioMode 2 or 3 and 432 otherwise; showMode 5 gives 486; any other mode, or a null
        // material, keeps 540.
        int mx = Math.min(sw, sh);
        int width = mx / 2;
        try {
            if (materialInfo != null) {
                if (materialInfo.showMode == 1) {
                    width = (int) (mx * 0.55);
                } else if (materialInfo.showMode == 2) {
                    if (materialInfo.ratioMode == 2 || materialInfo.ratioMode == 3) {
                        width = (int) (mx * 0.13f);
                    } else {
                        width = (int) (mx * 0.40f);
                    }
                } else if (materialInfo.showMode == 5) {
                    width = (int) (mx * 0.45);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new SizeResult(width);
    }
    public static View createCommonAdapterView(Payload mx) {
        View view = null;
        try {
            LayoutInflater inflater = AutoCompositionUtil.getInflater(mx);
            if (inflater != null) {
                // Inflated with no parent, so the layout root's layout_ attributes are ignored
                // until the caller adds the view. Only Exception is caught here, and no inflater
                // gives a null view.
                view = inflater.inflate(R.layout.mery_common_adapter_view, null);
                AppUtils.logHDebug("【AutoCompositionUtil】自动布局--通用适配布局");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 获取素材的实际像素宽高，并写回素材信息
     */
    public static void tryGetMaterialPx(Context context, MaterialInfo materialInfo){
        try {
            AppUtils.logDev("【AutoCompositionUtil】tryGetMaterialPx start");
            final long startTime = System.currentTimeMillis();
            // Width and height come back through the callback and are written onto materialInfo,
            // which is what waitForMaterialPx checks. cost is the time from this call to the
            // callback.
            com.mercury.sdk.core.nativ.OooO0O0.鞈鵚主瀭孩濣痠閕讠陲檓敐(context, materialInfo, new com.mercury.sdk.core.nativ.OooO0O0.OooO0O0_2() {
                @Override
                public void 葋申湋骶映鍮秄憁鎓羭(int width, int height) {
                    long cost = System.currentTimeMillis() - startTime;
                    AppUtils.logHDebug("【AutoCompositionUtil】tryGetMaterialPx 获取到的素材实际宽高 ，width ：" + width + "，height ：" + height+ ", cost = " + cost);
                    // A null materialInfo still logs the size but keeps nothing.
                    if(materialInfo != null){
                        materialInfo.width = width;
                        materialInfo.height = height;
                    }
                }
            });
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
