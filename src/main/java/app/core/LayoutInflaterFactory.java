/*
 * Copies a given inflater into a new context. cloneInContext also returns this same subclass, so
 * every inflater derived from it keeps this type.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

/** The activity's own copy of the system layout inflater, made once per activity. */
public final class LayoutInflaterFactory extends LayoutInflater {
    public static final Companion Companion = new Companion();

    public LayoutInflaterFactory(LayoutInflater original, Context context) {
        super(original, context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // The copy takes over this inflater's settings, such as its factories, in newContext.
        return new LayoutInflaterFactory(this, newContext);
    }

    public static final class Companion {
        public LayoutInflaterFactory create(LayoutInflater original, Context context) {
            return new LayoutInflaterFactory(original, context);
        }
    }
}
