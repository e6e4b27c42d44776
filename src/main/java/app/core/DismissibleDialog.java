package app.core;

/** A dialog that a click can dismiss. */
public interface DismissibleDialog {
    void dismiss();
}
