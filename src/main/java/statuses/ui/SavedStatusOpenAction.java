/*
 * Opens a saved status file as a no-argument lambda, with kind choosing between acting now and
 * acting later. Kind 0 calls the fragment's openFileAt with the item's path and the label. Any
 * other kind passes a new kind-0 instance, with the same fragment, item and label, to
 * StatusUtils.runDelayed with a delay of 50.
 */
package statuses.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.statussaver.util.StatusUtils;

import model.StatusItem;

import kotlin.Unit;

public final class SavedStatusOpenAction extends Lambda implements Function0 {
    public final int kind;
    public final StatusSaverFragment fragment;
    public final StatusItem statusItem;
    /**
     * Passed unchanged to openFileAt and copied into the delayed instance.
     */
    public final int label;

    public SavedStatusOpenAction(StatusSaverFragment statusSaverFragment, StatusItem statusItem, int label, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = statusSaverFragment;
        this.statusItem = statusItem;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String path = this.statusItem.path;
                int label = this.label;
                this.fragment.openFileAt(path, label);
                return Unit.INSTANCE;
            }
            default: {
                int label = this.label;
                // The delayed copy is kind 0, so when it runs it opens the file directly instead
                // of scheduling again.
                StatusUtils.runDelayed(50L, new SavedStatusOpenAction(this.fragment, this.statusItem, label, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
