/*
 * Groups small static helpers that repeat common call sequences: drawing path segments on a
 * Compose PathBuilder, concatenating strings, filling SparseArray entries, opening and closing
 * Compose groups, and mapping integer stage codes to names. None of them keeps state; each helper
 * changes only the objects passed in and returns a built result where one is needed. The path
 * helpers append commands in the order written, so absolute and relative segments are measured
 * from wherever the previous command left the pen.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import com.sdk.app.AppContext;
import com.sdk.core.ContextLoader;
import com.sdk.core.ModuleLoader;
import com.sdk.core.ServiceConfig;
import com.sdk.net.NetConfig;
import com.sdk.settings.Settings;
import com.sdk.stats.Stats;

import java.util.HashMap;
import java.util.List;

public final class ShapeUtils {
    /**
     * Draws down by sideLen from the current point, across to x = xOfPath, to y = yOfPath, then
     * closes back to the subpath start; for example, from (0,0) with 4, 3, 0 it visits (0,4),
     * (3,4) and (3,0).
     */
    public static void closePathVertical(PathBuilder path, float sideLen, float xOfPath, float yOfPath) {
        path.verticalLineToRelative(sideLen);
        path.horizontalLineTo(xOfPath);
        path.verticalLineTo(yOfPath);
        path.close();
    }

    public static RelativeLayout createLayout(Context activity, int i) {
        RelativeLayout baseLayout = new RelativeLayout(activity);
        baseLayout.setId(i);
        return baseLayout;
    }

    public static String concatUri(String urlPath, Uri uri) {
        // The Uri is appended through its toString, and a null uri appends the text null.
        return new StringBuilder(urlPath).append(uri).toString();
    }

    /**
     * Appends to the caller's builder, so that builder is changed and the returned string includes
     * anything it already held.
     */
    public static String appendBoth(StringBuilder deviceNameBuilder, String deviceName, String deviceType) {
        deviceNameBuilder.append(deviceName);
        deviceNameBuilder.append(deviceType);
        return deviceNameBuilder.toString();
    }

    /**
     * Starts a new subpath at (xOfPath, yOfPath), then draws vertically to yOfLine and
     * horizontally to xOfLine, leaving the pen at (xOfLine, yOfLine).
     */
    public static void moveAndDrawLines(PathBuilder path, float xOfPath, float yOfPath, float yOfLine, float xOfLine) {
        path.moveTo(xOfPath, yOfPath);
        path.verticalLineTo(yOfLine);
        path.horizontalLineTo(xOfLine);
    }

    /**
     * The first two moves are absolute and the last two relative: with 5, 6, 2, -1 the pen goes to
     * x = 5, then (5,6), then (7,6), then (7,5).
     */
    public static void drawRelativeRect(PathBuilder path, float centerX, float centerY, float xOfRect, float yOfRect) {
        path.horizontalLineTo(centerX);
        path.verticalLineTo(centerY);
        path.horizontalLineToRelative(xOfRect);
        path.verticalLineToRelative(yOfRect);
    }

    public static String appendIntChar(String urlPath, int appId, char sign) {
        // appId is appended as decimal digits and sign as one character; for example, "/a", 42 and
        // '?' give "/a42?".
        return new StringBuilder(urlPath).append(appId).append(sign).toString();
    }

    public static void putSparseEntries(int v, SparseArray sparseArray, int i, int keyToken, String str, int i3, int i4) {
        // Puts three entries in the order i, keyToken, i4; if two keys are equal, the later put
        // replaces the earlier value.
        sparseArray.put(i, v);
        sparseArray.put(keyToken, str);
        sparseArray.put(i4, i3);
    }

    public static void lineToAndClose(PathBuilder path, float xOfPath, float yOfPath, float xOfLine) {
        path.lineTo(xOfPath, yOfPath);
        path.horizontalLineTo(xOfLine);
        path.close();
    }

    /**
     * yOfLine1 is used as a relative x offset and xOfLine1 as an absolute y; the returned list is
     * the builder's node list after the close.
     */
    public static List buildClosedNodes(PathBuilder path, float xOfLine, float yOfLine, float yOfLine1, float xOfLine1) {
        path.horizontalLineTo(xOfLine);
        path.verticalLineTo(yOfLine);
        path.horizontalLineToRelative(yOfLine1);
        path.verticalLineTo(xOfLine1);
        path.close();
        return path.getNodes();
    }

    public static void drawVerticalPath(PathBuilder path, float yTopOfLine, float xOfPath, float yBottom) {
        path.verticalLineTo(yTopOfLine);
        path.horizontalLineTo(xOfPath);
        path.verticalLineTo(yBottom);
    }

    /**
     * Three relative moves, then one absolute x: from (1,1) with 2, 3, -2, 0 the pen goes to
     * (1,3), (4,3), (4,1) and then (0,1).
     */
    public static void drawRelativeZigzag(PathBuilder path, float sideLen, float xOfPath, float yOfPath, float yOfLine) {
        path.verticalLineToRelative(sideLen);
        path.horizontalLineToRelative(xOfPath);
        path.verticalLineToRelative(yOfPath);
        path.horizontalLineTo(yOfLine);
    }

    public static float computeScaledValue(float value, float sizeOffset, float sizeExtra, float divisor) {
        // Computes (value * sizeOffset + sizeExtra) * divisor, where the last factor multiplies;
        // for example, 2, 3, 1, 0.5 gives 7 * 0.5 = 3.5.
        float v = value * sizeOffset + sizeExtra;
        return v * divisor;
    }

    public static PathBuilder createPath(float radius, float salt, float seq, float offset1, float offset2) {
        // Returns a builder with an open subpath that starts at (radius, salt), runs vertically to
        // seq and then by the relative offset (offset1, offset2), ready for further commands.
        PathBuilder path = new PathBuilder();
        path.moveTo(radius, salt);
        path.verticalLineTo(seq);
        path.lineToRelative(offset1, offset2);
        return path;
    }


    public static void initModules(ServiceConfig serviceConfig2, NetConfig netConfig2, Settings settings2, Stats stats2, HashMap hashMap, ServiceConfig serviceConfig3, HashMap hashMap2) {
        // The module loader runs first, then the context loader receives the app-wide context
        // together with the second config and map.
        ModuleLoader.load(serviceConfig2, netConfig2, settings2, stats2, hashMap);
        ContextLoader.load(AppContext.getContext(), serviceConfig3, hashMap2);
    }

    public static void endGroups(Composer composer) {
        // Ends two replaceable groups, the enclosing node, then two more groups; these calls must
        // match groups and a node opened earlier, in reverse order.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static void putTwoEntries(int i, SparseArray sparseArray, int i2, int i3, int i4) {
        sparseArray.put(i2, i);
        sparseArray.put(i4, i3);
    }

    public static void drawRelativeVertical(PathBuilder path, float sideLen, float xOfPath, float yOfPath) {
        path.verticalLineToRelative(sideLen);
        path.horizontalLineTo(xOfPath);
        path.verticalLineTo(yOfPath);
    }

    public static MeasurePolicy createRowPolicy(Arrangement arrangement, Alignment.Vertical vertical, Composer composer, int i, int i2) {
        // The row policy is built before a replaceable group keyed by i2 is opened, so that group
        // is still open when this returns and the caller has to end it.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, i);
        composer.startReplaceableGroup(i2);
        return rowMeasurePolicy;
    }

    public static String getServiceStepName(int serviceStep) {
        String serviceStepName;
        // Codes 1 to 3 map to names; any other code, including 0 or a negative value, returns the
        // four-character string "null", not a null reference.
        if (serviceStep == 1) {
            serviceStepName = "INITIALIZE";
        } else if (serviceStep == 2) {
            serviceStepName = "SWITCH_TO_SOURCE_SERVICE";
        } else if (serviceStep == 3) {
            serviceStepName = "DECODE_DATA";
        } else {
            serviceStepName = "null";
        }
        return serviceStepName;
    }

    public static String getCacheStageName(int cacheStage) {
        String cacheStageName;
        // Uses the same scheme for six cache stages, from 1 for INITIALIZE to 6 for FINISHED;
        // anything else gives the string "null".
        if (cacheStage == 1) {
            cacheStageName = "INITIALIZE";
        } else if (cacheStage == 2) {
            cacheStageName = "RESOURCE_CACHE";
        } else if (cacheStage == 3) {
            cacheStageName = "DATA_CACHE";
        } else if (cacheStage == 4) {
            cacheStageName = "SOURCE";
        } else if (cacheStage == 5) {
            cacheStageName = "ENCODE";
        } else if (cacheStage == 6) {
            cacheStageName = "FINISHED";
        } else {
            cacheStageName = "null";
        }
        return cacheStageName;
    }
}
