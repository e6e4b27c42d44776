/*
 * Base of a serializable node tree whose nodes can write themselves out, accept a visitor and
 * print themselves; toString renders through appendTo starting at indent 0.
 */
package app.core;

import java.io.Serializable;

public abstract class DumpNode implements Serializable {
	public abstract void writeTo(DumpOutput output);
	public abstract void visit(DumpVisitor visitor);
	public abstract void appendTo(StringBuilder builder, int indent);

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		this.appendTo(builder, 0);
		return builder.toString();
	}
}
