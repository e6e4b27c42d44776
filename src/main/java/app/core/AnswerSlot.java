/*
 * Holds one grid place of a fill-in question: its fixed index, the character it shows now and a
 * status code, one of the constants below.
 */
package app.core;

/** A place in a fill-in question's grid. */
public final class AnswerSlot {
    public static final int SHOWN = 1;
    public static final int BLANK = 2;
    public static final int CURRENT = 3;
    public static final int FILLED = 4;
    public static final int SOLVED = 6;

    public final int slotIndex;
    public String value;
    public int status;

    public AnswerSlot(int slotIndex, String value, int status) {
        this.slotIndex = slotIndex;
        this.value = value;
        this.status = status;
    }
}
