/*
 * Implements a chained comparison. Starting from COMPUTED, each compare call either keeps
 * comparing or settles on LESS or GREATER. Once a result is settled, every later call returns that
 * same constant, so earlier keys take priority. getSign reads the final outcome, which is 0 if
 * every key was equal. For example, compareInts(3, 5) yields LESS, a following
 * compareBooleans(true, false) still yields LESS, and the sign is -1.
 */
package app.core;

public abstract class ComparisonResult {
    public static final ConstantComparison GREATER;
    public static final ConstantComparison LESS;
    public static final ComputedComparison COMPUTED = new ComputedComparison();

    public abstract ComparisonResult compareBooleans(boolean z, boolean z2);

    public abstract ComparisonResult compareBooleansReversed(boolean z, boolean z2);

    public abstract ComparisonResult compareInts(int i, int i2);

    public abstract ComparisonResult compareWith(Object obj, Object obj2, ComparatorBase comparatorBase);

    public abstract int getSign();

    static {
        LESS = new ConstantComparison(-1);
        GREATER = new ConstantComparison(1);
    }

    public static final class ComputedComparison extends ComparisonResult {
        @Override // app.core.ComparisonResult
        public final ComparisonResult compareBooleans(boolean z, boolean z2) {
            // Here false sorts before true: (true, false) gives 1, so GREATER.
            return fromSign(z == z2 ? 0 : z ? 1 : -1);
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
            // The arguments are swapped relative to compareBooleans, so true sorts first: (false,
            // true) gives 1, so GREATER.
            return fromSign(z2 == z ? 0 : z2 ? 1 : -1);
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareInts(int i, int i2) {
            return fromSign(i < i2 ? -1 : i > i2 ? 1 : 0);
        }

        @Override // app.core.ComparisonResult
        public final int getSign() {
            return 0;
        }

        private ComputedComparison() {
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareWith(Object obj, Object obj2, ComparatorBase comparatorBase) {
            // Only the sign of the comparator's result matters: any negative value maps to LESS
            // and any positive value to GREATER.
            return fromSign(comparatorBase.compare(obj, obj2));
        }

        // a non-zero result fixes the outcome; zero keeps comparing
        private static ComparisonResult fromSign(int i) {
            return i < 0 ? ComparisonResult.LESS : i > 0 ? ComparisonResult.GREATER : ComparisonResult.COMPUTED;
        }
    }

    public static final class ConstantComparison extends ComparisonResult {
        /**
         * Holds -1 for LESS and 1 for GREATER; getSign returns it unchanged.
         */
        public final int sign;

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareBooleans(boolean z, boolean z2) {
            // An outcome is already fixed, so any further key is ignored.
            return this;
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareInts(int i, int i2) {
            return this;
        }

        @Override // app.core.ComparisonResult
        public final ComparisonResult compareWith(Object obj, Object obj2, ComparatorBase comparatorBase) {
            return this;
        }

        @Override // app.core.ComparisonResult
        public final int getSign() {
            return this.sign;
        }

        public ConstantComparison(int i) {
            this.sign = i;
        }
    }
}
