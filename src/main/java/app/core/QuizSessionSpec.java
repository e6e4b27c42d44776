/*
 * Immutable value that describes a quiz session: title, exercise kinds, era, category, difficulty,
 * size and seed. Equality compares all seven fields, and hashCode folds the same fields together
 * with multiplier 31, so equal specs hash alike. A second constructor fills selected fields with
 * defaults chosen by a bit mask.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

@StabilityInferred(parameters = 0)
public final class QuizSessionSpec {
    public final String category;
    public final int difficulty;
    public final String era;
    public final Set<ExerciseType> kinds;
    public final int seed;
    public final int size;
    public final String title;

    public QuizSessionSpec(String title, Set<? extends ExerciseType> kinds, String era, String category, int difficulty, int size, int seed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kinds, "kinds");
        Intrinsics.checkNotNullParameter(era, "era");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.kinds = (Set<ExerciseType>) kinds;
        this.era = era;
        this.category = category;
        this.difficulty = difficulty;
        this.size = size;
        this.seed = seed;
    }

    public int hashCode() {
        // Fields are folded in constructor order with 31 as the multiplier; the seed's hash is
        // added last with no further multiply.
        int result = this.title.hashCode() * 31;
        result = (this.kinds.hashCode() + result) * 31;
        result = StringHashes.combine(this.era, result, 31);
        result = StringHashes.combine(this.category, result, 31);
        result = IntHashes.combine(this.difficulty, result, 31);
        result = IntHashes.combine(this.size, result, 31);
        return Integer.hashCode(this.seed) + result;
    }

    public String toString() {
        return StringBuilders.closeWith(new StringBuilder("QuizSessionSpec(title=").append(this.title)
                .append(", kinds=").append(this.kinds).append(", era=").append(this.era)
                .append(", category=").append(this.category).append(", difficulty=")
                .append(this.difficulty).append(", size=").append(this.size).append(", seed="), this.seed, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSessionSpec)) {
            return false;
        }
        QuizSessionSpec quizSessionSpec = (QuizSessionSpec) other;
        if (!Intrinsics.areEqual(this.title, quizSessionSpec.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kinds, quizSessionSpec.kinds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.era, quizSessionSpec.era)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, quizSessionSpec.category)) {
            return false;
        }
        if (this.difficulty != quizSessionSpec.difficulty) {
            return false;
        }
        return this.size == quizSessionSpec.size && this.seed == quizSessionSpec.seed;
    }

    /**
     * Bits of defaults pick which arguments are replaced: 2 uses every ExerciseType, 4 sets era to
     * the fixed literal, 16 sets difficulty to 0, 32 sets size to 6 and 64 sets seed to 0.
     * Category always gets that same literal, because no category is passed. For example, defaults
     * 34 (2 + 32) gives all kinds and size 6 and keeps the passed era, difficulty and seed.
     */
    public QuizSessionSpec(String title, Set kinds, String era, int difficulty, int size, int seed, int defaults) {
        this(title, (defaults & 2) != 0 ? ArrayUtils.toSet(ExerciseType.values()) : kinds, (defaults & 4) != 0 ? "\u5168\u90e8" : era, "\u5168\u90e8", (defaults & 16) != 0 ? 0 : difficulty, (defaults & 32) != 0 ? 6 : size, (defaults & 64) != 0 ? 0 : seed);
    }
}
