/*
 * Chains view slide animations when an animation ends, choosing by kind. Kind 0 eases the view
 * back to translation 0 over 300 ms and clears the listener. Kind 1 queues a further slide left
 * whose end runs kind 0. Other kinds only return the view to 0 over 500 ms.
 */
package app.statussaver.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import runtime.Intrinsics;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public SlideAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Each branch calls super first; the adapter's own callbacks do nothing.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter("animation", animator);
                super.onAnimationEnd(animator);
                View v = this.view;
                // Clearing the listener ends the chain here. Without it, this listener would run
                // again when this settle animation ends.
                v.animate()
                        .translationX(0.0f)
                        .setDuration(300L)
                        .setListener(null);
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter("animation", animator);
                super.onAnimationEnd(animator);
                View view = this.view;
                view.animate()
                        .translationX(0.0f)
                        .setDuration(500);
                // Slides left again and settles back once that animation ends.
                view.animate()
                        .translationX(-70.0f)
                        .setDuration(400)
                        .setListener(new SlideAnimatorListener(view, 0));
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter("animation", animator);
                super.onAnimationEnd(animator);
                View v = this.view;
                v.animate()
                        .translationX(0.0f)
                        .setDuration(500);
            }
        }
    }
}
