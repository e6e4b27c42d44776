/*
 * Static one-line forwarders to PropertyMapper and RenderNode. Each map method registers a named
 * property with the inspector's mapper and returns the int id it assigns. Each set method writes
 * one render property straight onto the given RenderNode.
 */
package app.core;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class RenderPropertyHelper {
    /**
     * The int argument is the attribute id, passed to the mapper unchanged.
     */
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTintMode", i);
    }

    /**
     * Orientation is mapped as an int enum tied to android.R.attr.orientation, and the IntFunction
     * turns each int value into its display name.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction<String> linearLayoutCompat$InspectionCompanion$1) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, linearLayoutCompat$InspectionCompanion$1);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("splitTrack", i);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("thumbTextPadding", i);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }
}
