package app.core;

/** A character offered for a fill-in question, and its state on the board. */
public final class AnswerOption {
    public final long id;
    public final String text;
    /** Grid place this character belongs in, -1 if none. */
    public final int answerIndex;
    public boolean selected = true;
    public boolean revealed;
    /** Whether it fits the blank the player is at now (the hint animation plays on it). */
    public boolean matched;

    public AnswerOption(long id, String text, int answerIndex) {
        this.id = id;
        this.text = text;
        this.answerIndex = answerIndex;
    }
}
