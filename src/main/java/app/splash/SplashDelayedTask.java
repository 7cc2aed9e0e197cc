package app.splash;

import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import splash.SplashNavigateAction;

/**
 * Runs when the splash delay started by the start button is over (SplashFragment.scheduleNavigation
 * uses mode 2). The end of the delay is recorded in the fragment's atomicBoolean; a screen that is in
 * front continues at once, one that is not continues on its next resume (SplashNavigateAction mode 3).
 */
public final class SplashDelayedTask extends Lambda implements Function0 {
    public final int mode;
    public final SplashFragment fragment;

    public SplashDelayedTask(SplashFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SplashFragment splashFragment = this.fragment;
        splashFragment.atomicBoolean.set(true);
        if (splashFragment.isResumed()) {
            StatusUtils.runIfMainActivity(splashFragment, new SplashNavigateAction(splashFragment, 3));
        }
        return Unit.INSTANCE;
    }
}
