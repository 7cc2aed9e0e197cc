package app.status.ui;

import kotlin.jvm.internal.Lambda;

import model.StatusItem;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Branch 0 opens the stored item at its index. Any other value schedules branch 0 to run after 50
 * ms instead of opening the item right away.
 */
public final class DelayedSaveLambda extends Lambda implements Function0 {
    public final int $arity;
    public final StatusItem $photoRef;
    public final int $statusIndex;
    public final ImageStatusFragment fragment;

    public DelayedSaveLambda(ImageStatusFragment imageStatusFragment, StatusItem item, int i, int i2) {
        super(0);
        this.$arity = i2;
        this.fragment = imageStatusFragment;
        this.$photoRef = item;
        this.$statusIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                this.fragment.openFileAt(this.$photoRef.path, this.$statusIndex);
                return Unit.INSTANCE;
            default:
                StatusItem statusItem = this.$photoRef;
                ImageStatusFragment imageStatusFragment = this.fragment;
                int i = this.$statusIndex;
                StatusUtils.runDelayed(50L, new DelayedSaveLambda(imageStatusFragment, statusItem, i, 0));
                return Unit.INSTANCE;
        }
    }
}
