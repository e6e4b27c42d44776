/*
 * Immutable pair of an answer name and an integer right flag, which Gson maps from the JSON keys
 * answer_name and is_right. equals and hashCode compare by value, and withAnswerName copies an
 * instance with a new name and the same flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AnswerResult {
    @SerializedName("answer_name")
    private final String answerName;
    @SerializedName("is_right")
    private final int right;

    /**
     * Gives an empty name and flag 0; Gson can use this no-arg constructor and then fill the
     * fields.
     */
    public AnswerResult() {
        this("", 0);
    }

    /**
     * Builds a new instance and leaves the old one unchanged; a null new name is rejected by the
     * Kotlin null check before construction.
     */
    public static AnswerResult withAnswerName(AnswerResult old, String newName) {
        int isRight = old.right;
        Intrinsics.checkNotNullParameter(newName, XorUtil.xorStrings("", ""));
        return new AnswerResult(newName, isRight);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendField(sb, this.answerName, "", "");
        return BuilderCharAppender.appendLast(sb, this.right, ')');
    }

    public AnswerResult(String answerName, int isRight) {
        Intrinsics.checkNotNullParameter(answerName, XorUtil.xorStrings("", ""));
        this.answerName = answerName;
        this.right = isRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerResult)) {
            return false;
        }
        AnswerResult answerResult = (AnswerResult) obj;
        // Names are compared with Intrinsics.areEqual, which accepts null on either side, and then
        // the flags are compared by value.
        if (!Intrinsics.areEqual(this.answerName, answerResult.answerName) || this.right != answerResult.right) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix of both fields, so any two instances that are equal
        // also get equal hashes.
        return (this.answerName.hashCode() * 31) + Integer.hashCode(this.right);
    }

    public final String getAnswerName() {
        return this.answerName;
    }

    public final int isRight() {
        return this.right;
    }
}
