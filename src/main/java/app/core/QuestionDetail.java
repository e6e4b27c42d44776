package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** A fill-in question's info: the idioms of its grid, the places left blank and the characters offered. */
public final class QuestionDetail {
    @SerializedName("idioms")
    private List<String> idioms;
    @SerializedName("blanks")
    private List<Integer> blanks;
    @SerializedName("words")
    private List<String> words;

    public List<String> getIdioms() {
        return idioms == null ? Collections.emptyList() : idioms;
    }

    /** Places in the grid, counted over all idioms' characters in order, that the player fills. */
    public List<Integer> getBlanks() {
        return blanks == null ? Collections.emptyList() : blanks;
    }

    /** Characters to pick from: those of the blanks and some that fit nowhere. */
    public List<String> getWords() {
        return words == null ? Collections.emptyList() : words;
    }
}
