/*
 * Models the boxes of an ISO media file as a tree. Each atom carries a 32-bit type. Leaf atoms
 * hold their payload bytes, and container atoms keep child containers and child leaves in two
 * separate lists. Lookups scan those lists linearly by type.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type2) {
        this.type = type2;
    }

    /**
     * Unpacks the four bytes of the type into four characters, high byte first; for example
     * 0x6D6F6F76 becomes "moov".
     */
    public static String typeString(int type2) {
        return "" + ((char) ((type2 >> 24) & 255)) + ((char) ((type2 >> 16) & 255)) + ((char) ((type2 >> 8) & 255)) + ((char) (type2 & 255));
    }

    @Override // java.lang.Object
    public String toString() {
        return typeString(this.type);
    }

    public static final class LeafAtom extends Atom {
        public final ParsableByteArray data;

        public LeafAtom(int type, ParsableByteArray data2) {
            super(type);
            this.data = data2;
        }
    }

    /**
     * The two child lists are raw, but the find methods cast their elements to ContainerAtom and
     * LeafAtom, so only those types may be added to each list.
     */
    public static final class ContainerAtom extends Atom {
        public final ArrayList containers = new ArrayList();
        public final ArrayList leaves = new ArrayList();
        /**
         * Kept exactly as passed to the constructor; no code in this class reads it.
         */
        public final long timestamp;

        public ContainerAtom(int type, long timestamp2) {
            super(type);
            this.timestamp = timestamp2;
        }

        /**
         * Returns the first child container whose type matches, in insertion order, or null when
         * none matches; later duplicates of the same type are never returned.
         */
        @Nullable
        public final ContainerAtom findContainer(int type) {
            ArrayList arrayList = this.containers;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom containerAtom = (ContainerAtom) arrayList.get(i);
                if (containerAtom.type == type) {
                    return containerAtom;
                }
            }
            return null;
        }

        /**
         * Same first-match scan as findContainer, over the leaf list, returning null when no leaf
         * has the type.
         */
        @Nullable
        public final LeafAtom findLeaf(int type) {
            ArrayList arrayList = this.leaves;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                LeafAtom leafAtom = (LeafAtom) arrayList.get(i);
                if (leafAtom.type == type) {
                    return leafAtom;
                }
            }
            return null;
        }

        /**
         * Children print through their own toString, so nested containers expand recursively into
         * one string.
         */
        @Override
        public final String toString() {
            return Atom.typeString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }
}
