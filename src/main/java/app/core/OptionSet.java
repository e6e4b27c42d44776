/*
 * Holds Glide Option keys mapped to values, and equality and hashing delegate to that map, so two
 * sets with equal entries are equal. updateDigest walks the entries in map index order and lets
 * each Option write its own value into the digest. get falls back to the option's default when the
 * key is absent.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class OptionSet implements Encoder {
    public final CachedHashArrayMap options = new CachedHashArrayMap();

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OptionSet)) {
            return false;
        }
        return this.options.equals(((OptionSet) o).options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleArrayMap simpleArrayMap = this.options;
            if (i < simpleArrayMap.size()) {
                ((Option) simpleArrayMap.keyAt(i)).update(simpleArrayMap.valueAt(i), messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        SimpleArrayMap simpleArrayMap = this.options;
        // containsKey is tested rather than checking get for null, so an option stored with a null
        // value yields null instead of its default.
        return simpleArrayMap.containsKey(option) ? (T) simpleArrayMap.get(option) : option.getDefaultValue();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.options + "}";
    }
}
