/*
 * A Gson-mapped question record holding its text, media and option list. Every getter turns a
 * missing field into an empty string or an empty list. copyWithOptions builds a new record that
 * keeps the three strings and swaps in other options.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** A choice question's info: its text, its media and its answer options. */
public final class OptionsInfo {
    @SerializedName("question")
    private final String text;
    /**
     * Filled from the JSON key "video" and returned by getQuestionId.
     */
    @SerializedName("video")
    private final String questionId;
    @SerializedName("image")
    private final String value;
    @SerializedName("options")
    private final List<AnswerResult> options;

    public OptionsInfo(String text, String questionId, String value, List<AnswerResult> options) {
        this.text = text;
        this.questionId = questionId;
        this.value = value;
        this.options = options;
    }

    /**
     * The given info is left as it is. A null options list is allowed, because getOptions on the
     * copy then returns an empty list.
     */
    public static OptionsInfo copyWithOptions(OptionsInfo info, List<AnswerResult> options) {
        return new OptionsInfo(info.text, info.questionId, info.value, options);
    }

    public String getText() {
        return text == null ? "" : text;
    }

    /** The question's video, preloaded before it is asked. */
    public String getQuestionId() {
        return questionId == null ? "" : questionId;
    }

    /** The question's picture. */
    public String getValue() {
        return value == null ? "" : value;
    }

    public List<AnswerResult> getOptions() {
        // The empty list returned for a missing field is immutable, so callers must not add to it.
        return options == null ? Collections.emptyList() : options;
    }
}
