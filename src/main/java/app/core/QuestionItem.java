/*
 * Gson model of one question whose details stay a raw map until asked for. Each typed view is
 * built by turning the map back into JSON and parsing that as the target class, then cached in a
 * transient field that Gson skips. The options view also cleans answer names. Equality and hashing
 * use only the five serialised fields, so the caches never affect them.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class QuestionItem {

    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("question_order")
    private final int questionOrder;

    @SerializedName("question_type")
    private final int questionType;

    @SerializedName("question_type_desc")
    private final String questionTypeDesc;

    @SerializedName("question_info")
    private final Map<String, Object> questionInfo;

    public transient QuestionDetail model;

    public transient OptionsInfo parsed;

    /**
     * Defaults for fields absent from the JSON when Gson fills an instance through this no-arg
     * constructor: type 1, empty description, order and id 0, and an empty info map.
     */
    public QuestionItem() {
        Map emptyInfo = MapsKt.emptyMap();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        this.questionType = 1;
        this.questionTypeDesc = "";
        this.questionOrder = 0;
        this.questionId = 0L;
        this.questionInfo = emptyInfo;
    }

    public final long getQuestionId() {
        return questionId;
    }

    public final long getId() {
        return questionId;
    }

    public final int getQuestionType() {
        return questionType;
    }

    /**
     * Parsed on the first call and served from the cache after that.
     */
    public final QuestionDetail getModel() {
        QuestionDetail current = model;
        if (current != null) return current;
        String json = JsonUtils.toJson(questionInfo);
        QuestionDetail ret = JsonUtils.fromJson(json, QuestionDetail.class);
        this.model = ret;
        NullChecks.checkValue(ret, XorUtil.xorStrings("", ""));
        return ret;
    }

    /**
     * Same round trip as getModel, but each option's answer name is rewritten before the result is
     * cached.
     */
    public final OptionsInfo getParsed() {
        OptionsInfo current = parsed;
        if (current != null) return current;

        String json = JsonUtils.toJson(questionInfo);
        OptionsInfo ret = JsonUtils.fromJson(json, OptionsInfo.class);
        NullChecks.checkValue(ret, XorUtil.xorStrings("", ""));

        Iterable<AnswerResult> answers = (Iterable) ret.getOptions();
        ArrayList list = new ArrayList<>(KotlinIterables.sizeOf(answers));

        for (AnswerResult answer : answers) {
            // Names are trimmed first, so surrounding spaces never block the bracket check below.
            String answerName = Splitter.trim(answer.getAnswerName()).toString();

            // Unwraps a name shaped like ['x'] or ["x"], and four characters is the shortest such
            // shape. For example, " ['apple'] " trims to "['apple']", dropping the brackets leaves
            // "'apple'", and dropping the quotes leaves "apple".
            if (answerName.length() >= 4 && StringChunker.first(answerName) == '['
                    && StringChunker.last(answerName) == ']') {
                String inner = answerName.substring(1, Splitter.lastIndex(answerName));
                NullChecks.checkValue(inner, XorUtil.xorStrings("", ""));
                String trimmed = Splitter.trim(inner).toString();

                if (trimmed.length() >= 2) {
                    char quote = StringChunker.first(trimmed);
                    if ((quote == '\'' || quote == '"') && StringChunker.last(trimmed) == quote) {
                        String quoted = trimmed.substring(1, Splitter.lastIndex(trimmed));
                        NullChecks.checkValue(quoted, XorUtil.xorStrings("", ""));

                        // The unwrap is skipped when the quote character also appears inside.
                        // "['it's']" gives the inner text "it's", which holds a quote, so the full
                        // "['it's']" is kept.
                        if (!Splitter.contains(quoted, quote)) {
                            answerName = Splitter.trim(quoted).toString();
                        }
                    }
                }
            }

            // Each option is replaced by a copy carrying the new name; names that do not match
            // pass through trimmed only.
            list.add(AnswerResult.withAnswerName(answer, answerName));
        }

        return parsed = OptionsInfo.copyWithOptions(ret, list);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendInt(builder, questionType, "", "");
        BackgroundModifier.appendString(builder, questionTypeDesc, "", "");
        ComposeNodeHelper.appendInt(builder, questionOrder, "", "");
        return builder.append(questionId)
                .append(XorUtil.xorStrings("", "")).append(questionInfo)
                .append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, using a multiplier of 31, so equal
        // objects hash alike.
        int result = Integer.hashCode(questionType);
        result = result * 31 + questionTypeDesc.hashCode();
        result = result * 31 + Integer.hashCode(questionOrder);
        result = result * 31 + Long.hashCode(questionId);
        result = result * 31 + questionInfo.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionItem)) return false;
        QuestionItem that = (QuestionItem) obj;

        if (questionType != that.questionType) return false;
        if (!NullChecks.areEqual(questionTypeDesc, that.questionTypeDesc)) return false;
        if (questionOrder != that.questionOrder) return false;
        if (questionId != that.questionId) return false;
        return NullChecks.areEqual(questionInfo, that.questionInfo);
    }
}
