package app.controller;

import android.app.Dialog;

/**
 * Holds the home exit dialog: the controller is created once, the dialog is replaced on each exit
 * attempt.
 */
public final class RatingDialogController {
    public static RatingDialogController controller;
    public static Dialog ratingDialog;

    public final int kind;

    public RatingDialogController(int kind) {
        this.kind = kind;
    }
}
