package app.controller;

import android.app.Dialog;

/**
 * Holds the home exit dialog: the controller is created once, the dialog is replaced on each exit
 * attempt.
 */
public final class ExitDialogController {
    public static ExitDialogController controller;
    public static Dialog exitDialog;

    public final int kind;

    public ExitDialogController(int kind) {
        this.kind = kind;
    }
}
