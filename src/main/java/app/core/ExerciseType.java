/*
 * Five exercise kinds, each holding a fixed display label that is set where it is declared.
 */
package app.core;

public enum ExerciseType {
    CLUE("释义寻词"),
    CONTEXT("语境辨词"),
    SOURCE("出典配伍"),
    ASSEMBLE("断简拼合"),
    STORY("典故排阵");

    public final String label;

    ExerciseType(String label) {
        this.label = label;
    }
}
