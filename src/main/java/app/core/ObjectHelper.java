/*
 * Null-tolerant equality plus a toString builder. ToStringHelper collects "name=value" entries in
 * insertion order and renders them as SimpleClassName{a=1, b=2}.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ObjectHelper {

    public static boolean objectsEqual(@Nullable Object obj, @Nullable Object other) {
        // Identical references, including two nulls, are equal. Otherwise the result follows obj's
        // own equals method.
        return obj == other || (obj != null && obj.equals(other));
    }

public static final class ToStringHelper {
        public final ArrayList values;
        public final Object instance;

        public ToStringHelper(@NonNull Object base) {
            Assertions.checkNotNull(base);
            this.instance = base;
            this.values = new ArrayList();
        }

        /**
         * The value is turned into text at once, so later changes to obj do not show. A null value
         * renders as "null", and repeated names are kept as separate entries.
         */
        public final void addValue(@Nullable Object obj, @NonNull String name) {
            ArrayList list = this.values;
            StringBuilder sb = new StringBuilder();
            sb.append(name).append("=").append(obj);
            list.add(sb.toString());
        }

        @Override
        @NonNull
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName()).append('{');
            ArrayList list = this.values;
            int count = 0;
            int i = 0;

            for (int size = list.size(); i < size; ++i) {
                Object item = list.get(i);
                // Because count starts at 0, a separator precedes every entry except the first.
                // With no entries the output is just "Name{}".
                int index = count++;
                if (index > 0) {
                    builder.append(", ");
                }

                builder.append((String) item);
            }

            builder.append('}');
            return builder.toString();
        }
    }
}
