/*
 * Backs either a bounded pool of reusable keys or a list of keyframes, depending on the
 * constructor used. The int constructor stores the mode and starts an empty ArrayDeque with
 * initial capacity 20. The obtain methods poll that queue and fall back to the abstract create
 * methods when it is empty, and the release methods offer a key back. The Float and List
 * constructors set mode 2 and keep a keyframe list, which getKeyframes, isStatic and toString
 * read.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public abstract class AbstractPool implements KeyframeSource {

    public final Collection items;

    public int mode;

    public AbstractPool(int i) {
        this.mode = i;
        // reading the field makes sure the utility class is initialized
        if (i != 1) {
            char[] chars = HexUtils.HEX_DIGITS;
            this.items = new ArrayDeque(20);
        } else {
            char[] chars = HexUtils.HEX_DIGITS;
            this.items = new ArrayDeque(20);
        }
    }

    public abstract PoolKey createPoolKey();

    public abstract CacheKey createCacheKey();

    @Override
    public final List getKeyframes() {
        return (List) this.items;
    }

    @Override
    public final boolean isStatic() {
        // Static means there are no keyframes, or exactly one keyframe that reports itself static.
        // Two or more keyframes always count as animated here.
        return ((List) this.items).isEmpty() || (((List) this.items).size() == 1 && ((Keyframe) ((List) this.items).get(0)).isStatic());
    }

    public final PoolKey obtainPoolKey() {
        PoolKey poolKey = (PoolKey) ((Queue) this.items).poll();
        return poolKey == null ? createPoolKey() : poolKey;
    }

    public final CacheKey obtainCacheKey() {
        CacheKey cacheKey = (CacheKey) ((Queue) this.items).poll();
        return cacheKey == null ? createCacheKey() : cacheKey;
    }

    public final void releasePoolKey(PoolKey poolKey) {
        Collection collection;
        Collection collection2 = collection = this.items;
        // Caps the pool at 20 entries. With 19 held the key is queued, reaching 20. With 20
        // already held the released key is dropped, so repeated releases never grow the queue
        // further.
        if (((Queue) collection).size() < 20) {
            ((Queue) collection2).offer(poolKey);
        }
    }

    public final void releaseCacheKey(CacheKey cacheKey) {
        Collection collection;
        Collection collection2 = collection = this.items;
        if (((Queue) collection).size() < 20) {
            ((Queue) collection2).offer(cacheKey);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 2:
                StringBuilder sb = new StringBuilder();
                if (!this.items.isEmpty()) {
                    sb.append("values=");
                    // Only a non-empty list is printed, as values=[...]. An empty one yields an
                    // empty string.
                    sb.append(Arrays.toString(this.items.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public AbstractPool(Float f) {
        // Wraps the single value in one keyframe, giving a one-element list.
        this(Collections.singletonList(new Keyframe<>(f)));
    }

    public AbstractPool(List list) {
        this.mode = 2;
        this.items = list;
    }
}
