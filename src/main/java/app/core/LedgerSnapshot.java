/*
 * Snapshot with final fields for usage counters, id sets and maps, notes, an exhibit and writing
 * projects, with value-based equals, hashCode and toString. All three methods walk the same 23
 * fields in declaration order, so adding a field means adding it to each of them and to both
 * constructors. The no-argument constructor gives the starting state that the full constructor
 * otherwise receives field by field.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** 纯数据快照。 */
@StabilityInferred(parameters = 0)
public final class LedgerSnapshot {

    public final int openedCount;

    public final int scanCount;

    public final int compareCount;

    public final int cardCount;

    public final int posterCount;

    /**
     * quizAttempts and quizCorrect are separate counters; nothing here keeps quizCorrect at or
     * below quizAttempts.
     */
    public final int quizAttempts;

    public final int quizCorrect;

    /**
     * currentStreak and bestStreak are likewise stored as given, with no check that the best is at
     * least the current.
     */
    public final int currentStreak;

    public final int bestStreak;

    public final Set<String> wrongChallengeIds;

    public final Map<String, Integer> stageStars;

    public final int tracingCount;

    public final Set<String> tracedWords;

    public final Set<String> favorites;

    public final Map<String, String> notes;

    /**
     * Kept as a list rather than a set, so its order and any repeated ids are preserved.
     */
    public final List<String> recentIds;

    public final Set<String> scannedIds;

    public final Set<String> comparedPairIds;

    /**
     * The no-argument constructor sets a fixed default text; the full constructor accepts any
     * string.
     */
    public final String exhibitTitle;

    public final String exhibitNote;

    /**
     * A list, so the exhibit's ids keep the order they were given in.
     */
    public final List<String> exhibitIds;

    public final List<WritingProject> writingProjects;

    public final boolean readingEnabled;

    /**
     * Starting state: all ten counters are 0, every set, map and list is a shared empty instance,
     * the exhibit gets a fixed default title and note, and readingEnabled is true.
     */
    public LedgerSnapshot() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, EmptySetImpl.INSTANCE, EmptyMapImpl.INSTANCE, 0,
                EmptySetImpl.INSTANCE, EmptySetImpl.INSTANCE, EmptyMapImpl.INSTANCE, EmptyListImpl.INSTANCE,
                EmptySetImpl.INSTANCE, EmptySetImpl.INSTANCE,
                "我的成语小展",
                "把有共同气质的成语放在一起，形成自己的理解。",
                EmptyListImpl.INSTANCE, EmptyListImpl.INSTANCE, true);
    }

    /**
     * Assigns each argument unchanged, with no null check or copy, so if the caller later edits a
     * mutable collection it passed in, the snapshot changes too, along with its equals and
     * hashCode.
     */
    public LedgerSnapshot(int openedCount, int scanCount, int compareCount, int cardCount, int posterCount,
            int quizAttempts, int quizCorrect, int currentStreak, int bestStreak, Set<String> wrongChallengeIds,
            Map<String, Integer> stageStars, int tracingCount, Set<String> tracedWords, Set<String> favorites,
            Map<String, String> notes, List<String> recentIds, Set<String> scannedIds, Set<String> comparedPairIds,
            String exhibitTitle, String exhibitNote, List<String> exhibitIds, List<WritingProject> writingProjects,
            boolean readingEnabled) {
        this.openedCount = openedCount;
        this.scanCount = scanCount;
        this.compareCount = compareCount;
        this.cardCount = cardCount;
        this.posterCount = posterCount;
        this.quizAttempts = quizAttempts;
        this.quizCorrect = quizCorrect;
        this.currentStreak = currentStreak;
        this.bestStreak = bestStreak;
        this.wrongChallengeIds = wrongChallengeIds;
        this.stageStars = stageStars;
        this.tracingCount = tracingCount;
        this.tracedWords = tracedWords;
        this.favorites = favorites;
        this.notes = notes;
        this.recentIds = recentIds;
        this.scannedIds = scannedIds;
        this.comparedPairIds = comparedPairIds;
        this.exhibitTitle = exhibitTitle;
        this.exhibitNote = exhibitNote;
        this.exhibitIds = exhibitIds;
        this.writingProjects = writingProjects;
        this.readingEnabled = readingEnabled;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so openedCount 2 starts the result at 62;
        // each later step folds one more field in using the factor 31.
        int result = Integer.hashCode(openedCount) * 31;
        result = IntHashMixer.mix(scanCount, result, 31);
        result = IntHashMixer.mix(compareCount, result, 31);
        result = IntHashMixer.mix(cardCount, result, 31);
        result = IntHashMixer.mix(posterCount, result, 31);
        result = IntHashMixer.mix(quizAttempts, result, 31);
        result = IntHashMixer.mix(quizCorrect, result, 31);
        result = IntHashMixer.mix(currentStreak, result, 31);
        result = IntHashMixer.mix(bestStreak, result, 31);
        // Set and map fields add their own hashCode directly, so a null one throws
        // NullPointerException here; standard sets and maps hash by content, which matches equals.
        result = (wrongChallengeIds.hashCode() + result) * 31;
        result = (stageStars.hashCode() + result) * 31;
        // tracingCount comes between the map and set fields here exactly as in the field list, so
        // the hash order mirrors declaration order.
        result = IntHashMixer.mix(tracingCount, result, 31);
        result = (tracedWords.hashCode() + result) * 31;
        result = (favorites.hashCode() + result) * 31;
        result = (notes.hashCode() + result) * 31;
        result = ListHashMixer.mix(recentIds, result, 31);
        result = (scannedIds.hashCode() + result) * 31;
        result = (comparedPairIds.hashCode() + result) * 31;
        result = StringHashMixer.mix(exhibitTitle, result, 31);
        result = StringHashMixer.mix(exhibitNote, result, 31);
        result = ListHashMixer.mix(exhibitIds, result, 31);
        result = ListHashMixer.mix(writingProjects, result, 31);
        // The boolean adds 1 or 0 with no final multiply, so two snapshots that differ only in
        // readingEnabled hash exactly one apart.
        return result + (readingEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces LedgerSnapshot(openedCount=..., ..., readingEnabled=...) in field order; the
        // readingEnabled value and the closing parenthesis are passed to
        // ToStringHelper.appendClosing instead of being appended here.
        return ToStringHelper.appendClosing(new StringBuilder("LedgerSnapshot(openedCount=").append(openedCount)
                .append(", scanCount=").append(scanCount).append(", compareCount=")
                .append(compareCount).append(", cardCount=")
                .append(cardCount).append(", posterCount=").append(posterCount)
                .append(", quizAttempts=").append(quizAttempts).append(", quizCorrect=").append(quizCorrect)
                .append(", currentStreak=").append(currentStreak).append(", bestStreak=").append(bestStreak)
                .append(", wrongChallengeIds=").append(wrongChallengeIds).append(", stageStars=")
                .append(stageStars).append(", tracingCount=").append(tracingCount)
                .append(", tracedWords=").append(tracedWords).append(", favorites=").append(favorites)
                .append(", notes=").append(notes).append(", recentIds=").append(recentIds)
                .append(", scannedIds=").append(scannedIds).append(", comparedPairIds=")
                .append(comparedPairIds).append(", exhibitTitle=").append(exhibitTitle)
                .append(", exhibitNote=").append(exhibitNote).append(", exhibitIds=")
                .append(exhibitIds).append(", writingProjects=").append(writingProjects)
                .append(", readingEnabled="), readingEnabled, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; anything that is not a LedgerSnapshot, null included, is
        // unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedgerSnapshot)) {
            return false;
        }
        LedgerSnapshot other = (LedgerSnapshot) o;
        // Fields are compared in declaration order, and the first difference returns false; ints
        // use !=, while collections and strings go through Equality.areEqual.
        if (openedCount != other.openedCount) {
            return false;
        }
        if (scanCount != other.scanCount) {
            return false;
        }
        if (compareCount != other.compareCount) {
            return false;
        }
        if (cardCount != other.cardCount) {
            return false;
        }
        if (posterCount != other.posterCount) {
            return false;
        }
        if (quizAttempts != other.quizAttempts) {
            return false;
        }
        if (quizCorrect != other.quizCorrect) {
            return false;
        }
        if (currentStreak != other.currentStreak) {
            return false;
        }
        if (bestStreak != other.bestStreak) {
            return false;
        }
        if (!Equality.areEqual(wrongChallengeIds, other.wrongChallengeIds)) {
            return false;
        }
        if (!Equality.areEqual(stageStars, other.stageStars)) {
            return false;
        }
        if (tracingCount != other.tracingCount) {
            return false;
        }
        if (!Equality.areEqual(tracedWords, other.tracedWords)) {
            return false;
        }
        if (!Equality.areEqual(favorites, other.favorites)) {
            return false;
        }
        if (!Equality.areEqual(notes, other.notes)) {
            return false;
        }
        if (!Equality.areEqual(recentIds, other.recentIds)) {
            return false;
        }
        if (!Equality.areEqual(scannedIds, other.scannedIds)) {
            return false;
        }
        if (!Equality.areEqual(comparedPairIds, other.comparedPairIds)) {
            return false;
        }
        if (!Equality.areEqual(exhibitTitle, other.exhibitTitle)) {
            return false;
        }
        if (!Equality.areEqual(exhibitNote, other.exhibitNote)) {
            return false;
        }
        if (!Equality.areEqual(exhibitIds, other.exhibitIds)) {
            return false;
        }
        if (!Equality.areEqual(writingProjects, other.writingProjects)) {
            return false;
        }
        // readingEnabled is compared last, so only snapshots that match in the other 22 fields
        // reach this line.
        return readingEnabled == other.readingEnabled;
    }
}
