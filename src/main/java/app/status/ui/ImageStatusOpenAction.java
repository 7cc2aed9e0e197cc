/*
 * Opens a status item from the image fragment, either in the same call or after a short wait.
 * SelectionChangedAction passes a kind-1 instance to InterstitialAds.showInterstitialAd. When run,
 * that instance schedules a kind-0 copy, which calls openFileAt with the stored item's path and
 * index.
 */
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
public final class ImageStatusOpenAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * The item is not null-checked, so a null item throws NullPointerException only when branch 0
     * reads its path.
     */
    public final StatusItem $photoRef;
    public final int $statusIndex;
    public final ImageStatusFragment fragment;

    public ImageStatusOpenAction(ImageStatusFragment imageStatusFragment, StatusItem item, int statusIndex, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = imageStatusFragment;
        this.$photoRef = item;
        this.$statusIndex = statusIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.openFileAt(this.$photoRef.path, this.$statusIndex);
                return Unit.INSTANCE;
            default:
                StatusItem statusItem = this.$photoRef;
                ImageStatusFragment imageStatusFragment = this.fragment;
                int statusIndex = this.$statusIndex;
                // The new action is built with kind 0, which is what ends the chain. Reusing this
                // instance's kind would schedule itself again every 50 ms and never open the file.
                StatusUtils.runDelayed(50L, new ImageStatusOpenAction(imageStatusFragment, statusItem, statusIndex, 0));
                return Unit.INSTANCE;
        }
    }
}
