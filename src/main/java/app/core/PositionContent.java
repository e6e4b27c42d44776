/*
 * Immutable description of a named element with an animated position and size, plus hidden and
 * reversed flags. createContent turns it into a PositionElement bound to the given drawable and
 * layer node and passes itself as the spec.
 */
package app.core;

import android.graphics.PointF;

public final class PositionContent implements AdConfigSpec {
   public final String name;
   public final KeyframeSource<PointF, PointF> position;
   public final AnimatedPoint size;
   public final boolean hidden;
   public final boolean reversed;

   public PositionContent(String name, KeyframeSource<PointF, PointF> position, AnimatedPoint size, boolean hidden, boolean reversed) {
      this.name = name;
      this.position = position;
      this.size = size;
      this.hidden = hidden;
      this.reversed = reversed;
   }

   @Override
   public final ContentElement createContent(SceneDrawable drawableDelegate, LayerNode simpleNode) {
      return new PositionElement(drawableDelegate, simpleNode, this);
   }
}
