/*
 * Applies each visible trim segment in items to a path, walking the list from last to first.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;

public final class TransformApplier {
  public final ArrayList items = new ArrayList<>();

  public final void applyTransforms(Path p) {
    int i = this.items.size();
    while (true) {
      i--;
      if (i < 0) {
        return;
      }
      Object element = this.items.get(i);
      PathSegment trimPath = (PathSegment) element;
      // Null and hidden segments are skipped; start and end go from percent to fractions (25
      // becomes 0.25) and rotation from degrees to turns (90 becomes 0.25).
      if (trimPath != null && !trimPath.hidden) {
        PathUtils.applyTrimPath(
            p,
            trimPath.start.getCurrentValue() / 100.0f,
            trimPath.end.getCurrentValue() / 100.0f,
            trimPath.rotation.getCurrentValue() / 360.0f);
      }
    }
  }
}
