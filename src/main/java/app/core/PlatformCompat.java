/*
 * Static one-line wrappers around framework methods added in API 29. They cover render-node
 * compositing layers, opting a view out of force dark, display cutouts in window insets,
 * long-lived shortcuts, and layout-inspector property mapping. Callers must check that the device
 * runs API 29 or above before calling any of them.
 */
package app.core;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import java.util.Set;
import java.util.function.IntFunction;

public final class PlatformCompat {
    public static void disableCompositingLayer(RenderNode renderNode) {
        // Passing false stops forcing the render node into its own compositing layer.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void disallowForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    /**
     * Each map method registers a named property against the given attribute id and returns the id
     * the inspector uses later to read that property.
     */
    public static int mapMenu(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("menu", i);
    }

    /**
     * flagMapping converts the int value into the set of flag names that are reported.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction<Set<String>> flagMapping) {
        return propertyMapper.mapIntFlag("showDividers", i, flagMapping);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTintMode", i);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        // Unlike the other mappers, this one takes no attribute id; it always uses
        // android.R.attr.maxWidth.
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseIcon", i);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTint", i);
    }
}
