/*
 * Posted task that sizes a view held by nativeAd. It reads a width, falls back to fallbackWidth
 * when that width is not positive, and gets a height by dividing by density. It then logs the
 * numbers and applies layoutWidth by that height.
 */
package app.core;

public final class ResizeLayoutRunnable implements Runnable {
    public final int fallbackWidth;
    public final float density;
    public final int layoutWidth;
    public final com.mercury.sdk.core.nativ.d nativeAd;

    public ResizeLayoutRunnable(float density, int fallbackWidth, int layoutWidth, com.mercury.sdk.core.nativ.d nativeAd) {
        this.nativeAd = nativeAd;
        this.fallbackWidth = fallbackWidth;
        this.density = density;
        this.layoutWidth = layoutWidth;
    }

    @Override
    public final void run() {
        int layoutWidth = this.layoutWidth;
        com.mercury.sdk.core.nativ.d nativeAd = this.nativeAd;
        try {
            int width = nativeAd.控鼱雹怮悿錿攳淎魂鸔蠯.getWidth();
            // A width of 0 or less is replaced by fallbackWidth.
            int intValue = width > 0 ? width : fallbackWidth;
            String str = nativeAd.蝑盞藄嫏崱潜未雛銘帏槬湼;
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("resizeThreeLayout in post: imgW = ");
            sb.append(intValue);
            sb.append(", layoutWidth = ");
            sb.append(layoutWidth);
            sb.append(", realImgH = ");
            // The cast truncates toward zero: a width of 0 with fallbackWidth 300 and density 2.0
            // gives 150, and a width of 301 at 2.0 also gives 150.
            int i = (int) (intValue / density);
            sb.append(i);
            AppUtils.logDebug(sb.toString());
            AppHelper.setViewSize(nativeAd.桿婤鷋鷯餒勡鈙洷薃蚺麮, layoutWidth, i);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
