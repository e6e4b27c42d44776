/*
 * Produces a cached path for one animated shape, with simultaneous trims applied through a
 * TransformApplier. Value changes from the shape clear the cache and invalidate the drawable, and
 * getPath rebuilds the path lazily on the next call.
 */
package app.core;

import android.graphics.Path;

import java.util.List;

/**
 * Path content of a single shape; simultaneous trim paths are applied to it.
 */
public final class MergedPathContent implements PathSource, ValueAnimation.Listener {
  public final TransformApplier contents = new TransformApplier();
  public final Path path = new Path();
  public final AnimDrawable drawable;
  public final ShapeAnimation shape;
  public final boolean hidden;
  public boolean pathValid;

  public MergedPathContent(AnimDrawable drawable, DrawableState layer, ShapeModel mergePaths) {
    this.drawable = drawable;

    hidden = mergePaths.hidden;
    // The model's animatable is registered with the layer state and observed by this object, so
    // its updates reach onValueChanged.
    this.shape = (ShapeAnimation) mergePaths.drawable.createAnimatable();
    layer.addState(shape);
    this.shape.addListener(this);
  }

  @Override
  public final void onValueChanged() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public final void addMergedContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      DrawContent content = contentsBefore.get(i);
      if (content instanceof PathTrim) {
        PathTrim pathContent = (PathTrim) content;
        // Only trims of type SIMULTANEOUSLY are collected; other trims and any other content are
        // skipped.
        if (pathContent.getType() != TrimSpec.Type.SIMULTANEOUSLY) {
          continue;
        }
        contents.items.add(pathContent);
        pathContent.setListener(this);
      }
    }
  }

  @Override
  public final Path getPath() {
    if (pathValid) {
      return path;
    }
    path.reset();

    // A hidden shape yields an empty path, which is still marked valid so it is not rebuilt.
    if (hidden) {
      pathValid = true;
      return path;
    }

    // Path.set copies the shape's value, so the trims change only this object's path.
    path.set((Path) shape.getValue());
    path.setFillType(Path.FillType.EVEN_ODD);
    contents.applyTransforms(path);
    pathValid = true;
    return path;
  }
}
