/*
 * Named group of child AdConfigSpec shapes that may be hidden; it prints its children in toString
 * and builds a ShapeContent for itself when content is requested.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements AdConfigSpec {
	public final String name;

	public final List<AdConfigSpec> shapes;

	public final boolean hidden;

	@Override
	public String toString() {
		// The list is printed as an array so each child's own toString shows, e.g.
		// ShapeGroup{name='a' Shapes: [x, y]}.
		return "ShapeGroup{name='" + this.name + "' Shapes: "
				+ Arrays.toString(this.shapes.toArray()) + '}';
	}

	@Override
	public ContentNode createContent(DrawableContext context,
			DrawableState state) {
		return (ContentNode) (new ShapeContent(context, state, this));
	}

	public ShapeGroup(String name, List<AdConfigSpec> shapes,
			boolean hidden) {
		super();
		this.name = name;
		this.shapes = shapes;
		this.hidden = hidden;
	}
}
