/*
 * Stores a learner's quiz, exhibit and other progress values in one private SharedPreferences file
 * and rebuilds them as a LedgerSnapshot. loadProgress is the only method that reads prefs: each
 * key has a default, and stored JSON that fails to parse becomes an empty collection instead of an
 * exception. recordQuizAnswer and saveExhibit write with apply and then call loadProgress, so the
 * snapshot they return already includes the change. Id lists are kept as one "|"-joined string
 * built by joinIds and split by parseIdList.
 */
package cn.lorrerel.cycqg.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.WritingProject;
import app.core.LedgerSnapshot;
import app.core.ReverseFieldComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class LearningLedger {
    /**
     * Opened under a fixed file name in private mode and never reassigned, so it is the class's
     * only state and each call reads storage afresh.
     */
    @org.jetbrains.annotations.NotNull()
    public final android.content.SharedPreferences prefs;

    public LearningLedger(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super();
        prefs = context.getSharedPreferences("cycqg_learning_ledger", Context.MODE_PRIVATE);
    }

    /**
     * Builds the update from a freshly loaded snapshot. Attempts always rise by one, and correct
     * answers rise only when correct is true. The current streak grows or resets to zero, while
     * the best streak keeps the maximum. For example, current 3 and best 5 become 4 and 5 after a
     * right answer, and 0 and 5 after a wrong one.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.core.LedgerSnapshot recordQuizAnswer(@org.jetbrains.annotations.NotNull()
    java.lang.String challengeId, boolean correct) {
        LedgerSnapshot snapshot = loadProgress();
        int streak = correct ? snapshot.currentStreak + 1 : 0;
        // A correct answer clears the challenge from the review list, a wrong one adds it.
        Set<String> wrongIds = new LinkedHashSet<>(snapshot.wrongChallengeIds);
        if (correct) {
            wrongIds.remove(challengeId);
        } else {
            wrongIds.add(challengeId);
        }
        // All five keys share one editor, so they are applied together. apply updates the
        // in-memory values at once, which is why the following loadProgress already sees them.
        prefs.edit().putInt("quiz_attempts", snapshot.quizAttempts + 1)
                .putInt("quiz_correct", snapshot.quizCorrect + (correct ? 1 : 0))
                .putInt("quiz_current_streak", streak)
                .putInt("quiz_best_streak", Math.max(snapshot.bestStreak, streak))
                .putStringSet("wrong_challenge_ids", wrongIds).apply();
        return loadProgress();
    }

    /**
     * The title is trimmed, and if only whitespace was given it falls back to the same default
     * literal that loadProgress uses. The note is only trimmed, so it may be stored empty. Input
     * [a, b, a, c] is saved as "a|b|c", and ten distinct ids keep the first eight.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.core.LedgerSnapshot saveExhibit(@org.jetbrains.annotations.NotNull()
    java.lang.String title, @org.jetbrains.annotations.NotNull()
    java.lang.String note, @org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> ids) {
        SharedPreferences.Editor editor = prefs.edit();
        String trimmedTitle = StringsKt.trim(title).toString();
        // At most eight distinct ids are kept, in their original order.
        List<String> uniqueIds = new ArrayList<>(new LinkedHashSet<>(ids));
        editor.putString("exhibit_title",
                StringsKt.isBlank(trimmedTitle) ? "\u6211\u7684\u6210\u8bed\u5c0f\u5c55" : trimmedTitle)
                .putString("exhibit_note", StringsKt.trim(note).toString())
                .putString("exhibit_ids", joinIds(uniqueIds.subList(0, Math.min(8, uniqueIds.size()))))
                .apply();
        return loadProgress();
    }

    /**
     * Missing keys read as zero for counters, true for readingEnabled, empty collections for sets
     * and lists, and fixed literals for the exhibit title and note.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.core.LedgerSnapshot loadProgress() {
        int researchOpened = prefs.getInt("research_opened", 0);
        int researchScans = prefs.getInt("research_scans", 0);
        int researchCompares = prefs.getInt("research_compares", 0);
        int researchCards = prefs.getInt("research_cards", 0);
        int researchPosters = prefs.getInt("research_posters", 0);
        int quizAttempts = prefs.getInt("quiz_attempts", 0);
        int quizCorrect = prefs.getInt("quiz_correct", 0);
        int quizCurrentStreak = prefs.getInt("quiz_current_streak", 0);
        int quizBestStreak = prefs.getInt("quiz_best_streak", 0);
        // Each returned string set is copied into a new LinkedHashSet because the set
        // SharedPreferences hands back must not be modified. A null result falls back to this
        // shared, immutable empty set.
        Set<String> emptySet = Collections.emptySet();
        Set<String> storedWrongIds = prefs.getStringSet("wrong_challenge_ids", emptySet);
        Set<String> wrongChallengeIds = storedWrongIds != null ? new LinkedHashSet<>(storedWrongIds) : emptySet;

        String stageStarsJson = prefs.getString("stage_stars", "{}");
        Map<String, Integer> stageStars;
        try {
            // optInt turns a non-numeric value into 0, so {"s1": 3, "s2": "x"} loads as s1=3,
            // s2=0.
            JSONObject json = new JSONObject(stageStarsJson == null ? "{}" : stageStarsJson);
            Map<String, Integer> stars = new LinkedHashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                stars.put(key, json.optInt(key));
            }
            stageStars = stars;
        } catch (Throwable e) {
            stageStars = Collections.emptyMap();
        }

        int tracingCount = prefs.getInt("tracing_count", 0);
        Set<String> storedTracedWords = prefs.getStringSet("traced_words", emptySet);
        Set<String> tracedWords = storedTracedWords != null ? new LinkedHashSet<>(storedTracedWords) : emptySet;
        Set<String> storedFavorites = prefs.getStringSet("favorites", emptySet);
        Set<String> favorites = storedFavorites != null ? new LinkedHashSet<>(storedFavorites) : emptySet;

        String notesJson = prefs.getString("notes", "{}");
        Map<String, String> notes;
        try {
            JSONObject json = new JSONObject(notesJson != null ? notesJson : "{}");
            Map<String, String> parsedNotes = new LinkedHashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values into text, so a stored number 5 is read back
                // as "5".
                parsedNotes.put(key, json.optString(key));
            }
            notes = parsedNotes;
        } catch (Throwable e) {
            notes = Collections.emptyMap();
        }

        ArrayList<String> researchRecent = parseIdList(prefs.getString("research_recent", ""));
        Set<String> storedScannedIds = prefs.getStringSet("research_scanned_ids", emptySet);
        Set<String> scannedIds = storedScannedIds != null ? new LinkedHashSet<>(storedScannedIds) : emptySet;
        Set<String> storedPairIds = prefs.getStringSet("research_pair_ids", emptySet);
        Set<String> pairIds = storedPairIds != null ? new LinkedHashSet<>(storedPairIds) : emptySet;

        String storedTitle = prefs.getString("exhibit_title", "\u6211\u7684\u6210\u8bed\u5c0f\u5c55");
        String exhibitTitle = storedTitle == null ? "\u6211\u7684\u6210\u8bed\u5c0f\u5c55" : storedTitle;
        String storedNote = prefs.getString("exhibit_note",
                "\u628a\u6709\u5171\u540c\u6c14\u8d28\u7684\u6210\u8bed\u653e\u5728\u4e00\u8d77\uff0c\u5f62\u6210\u81ea\u5df1\u7684\u7406\u89e3\u3002");
        // A stored note is kept even when empty, so saving a blank note replaces the default
        // literal with "".
        String exhibitNote = storedNote == null ? "" : storedNote;
        ArrayList<String> exhibitIds = parseIdList(prefs.getString("exhibit_ids", ""));

        String projectsJson = prefs.getString("writing_projects", "[]");
        List<WritingProject> projects;
        try {
            // Each element must be an object containing id, or getJSONObject or getString throws.
            // Because the catch covers the whole loop, one bad entry empties the entire list. A
            // missing title, body or updatedAt becomes a literal, "" or 0.
            JSONArray array = new JSONArray(projectsJson != null ? projectsJson : "[]");
            int length = array.length();
            List<WritingProject> parsedProjects = new ArrayList<>(length);
            for (int index = 0; index < length; index++) {
                JSONObject item = array.getJSONObject(index);
                parsedProjects.add(new WritingProject(item.getString("id"),
                        item.optString("title", "\u672a\u547d\u540d\u6587\u7a3f"),
                        item.optString("body"),
                        item.optLong("updatedAt")));
            }
            // Sorting runs inside the try, so an exception from the comparator also yields an
            // empty list.
            Collections.sort(parsedProjects, new ReverseFieldComparator<>());
            projects = parsedProjects;
        } catch (Throwable e) {
            projects = Collections.emptyList();
        }

        boolean readingEnabled = prefs.getBoolean("reading_enabled", true);
        return new LedgerSnapshot(researchOpened, researchScans, researchCompares, researchCards, researchPosters,
                quizAttempts, quizCorrect, quizCurrentStreak, quizBestStreak, wrongChallengeIds, stageStars,
                tracingCount, tracedWords, favorites, notes, researchRecent, scannedIds, pairIds, exhibitTitle,
                exhibitNote, exhibitIds, projects, readingEnabled);
    }

    // Joins ids with "|", stripping any "|" inside an id first.
    public static java.lang.String joinIds(java.util.List<java.lang.String> ids) {
        // For example, [a, b|c] becomes "a|bc" and an empty list gives "". A null id makes
        // PipeStripper throw NullPointerException.
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (String id : ids) {
            // count is tested before it is incremented, so every id except the first gets a
            // separator in front of it.
            if (count++ > 0) {
                builder.append("|");
            }
            builder.append(PipeStripper.INSTANCE.invoke(id));
        }
        return builder.toString();
    }

    // Splits a "|"-separated id string, dropping blank entries.
    public static java.util.ArrayList<java.lang.String> parseIdList(java.lang.String raw) {
        String source = raw == null ? "" : raw;
        ArrayList<String> ids = new ArrayList<>();
        // The limit -1 keeps trailing empty pieces for the blank check to discard. Pieces with
        // surrounding spaces keep those spaces. For example, "a||b|" gives [a, b] and null gives
        // an empty list.
        for (String part : source.split("\\|", -1)) {
            if (!StringsKt.isBlank(part)) {
                ids.add(part);
            }
        }
        return ids;
    }

    /**
     * Writes each project with id, title, body and updatedAt, the field names loadProgress reads
     * from writing_projects. An empty list gives "[]".
     */
    public static java.lang.String projectsToJson(java.util.List<app.core.WritingProject> projects) {
        try {
            JSONArray array = new JSONArray();
            for (WritingProject project : projects) {
                JSONObject object = new JSONObject();
                object.put("id", project.id);
                object.put("title", project.title);
                object.put("body", project.body);
                object.put("updatedAt", project.updatedAt);
                array.put(object);
            }
            return array.toString();
        } catch (JSONException e) {
            // sneakyThrow never returns; the leading throw tells the compiler that the method ends
            // here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception keeps its own type. At the call
        // site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
