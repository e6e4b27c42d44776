/*
 * Picks a random placement for a bitmap inside a view. The constructor records the bitmap's size
 * and a random wander distance; randomizePoint chooses a start position, tilt and target x once,
 * treating -9999 in x and y as unset and returning early afterwards.
 */
package app.core;

import android.graphics.Bitmap;

import com.solraren.sdk.basic.util.BYLog;

import java.util.Random;

public final class RandomPointPicker {
    public Bitmap bitmap;
    public int width, height;
    public float wanderDistance;
    public float stepSize;

    public float x = -9999, y = -9999;
    public float lastX;
    public float endX;
    public float angle;
    public long timeStamp;

    public RandomPointPicker(Bitmap bitmapStoneGrid) {
        try {
            width  = bitmapStoneGrid.getWidth();
            // With width equal to the bitmap width this is the bitmap height, e.g. 120 * 80 / 120
            // = 80.
            height = width * bitmapStoneGrid.getHeight() / bitmapStoneGrid.getWidth();
            this.bitmap = bitmapStoneGrid;
            // Ranges from 500 to 799.
            this.wanderDistance = 500 + new Random().nextInt(300);
            this.stepSize = 25f;
            randomParity();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Draws a random parity; the result is not used.
    public static void randomParity() {
        int i = (new Random().nextInt(10) + 1) % 2;
    }

    public final void randomizePoint(int viewWidth , int summaryHeight, int type) {
        try {
            if (x != -9999 || y != -9999) {
                BYLog.dev("randomXYPoint  ，已设置过xy信息 ");
                return;
            }
            Random random = new Random();
            int rx;
            // Type 1 starts 30 below summaryHeight with no tilt; otherwise it starts one bitmap
            // height above the top, with x leaving room for the bitmap and an angle from -90 up to
            // 90.
            if (type == 1) {
                y = summaryHeight + 30;
                rx = random.nextInt(viewWidth);
                angle = 0;
            } else {
                y = -height;
                rx = random.nextInt(viewWidth - width);
                angle = (float) Math.random() * 180 - 90;
            }
            BYLog.dev("rx = " + rx + "， width = " + width + "， viewWidth = " + viewWidth);
            x = Math.max(rx, 0);
            lastX = x;
            endX = random.nextInt(viewWidth);
            BYLog.dev("x = " + x + "， y = " + y + " ， endX = " + endX);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
