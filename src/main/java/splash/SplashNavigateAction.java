package splash;

import android.app.Activity;

import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runtime.Intrinsics;

/**
 * Activity callback of the splash screen (mode 3, run on every resume and when the start delay is
 * over): once the start button was pressed (pendingRefresh) and its delay has run out
 * (atomicBoolean), the launch time is saved and the app moves on, exactly once.
 */
public final class SplashNavigateAction extends Lambda implements Function1 {
    public final int mode;
    public final SplashFragment fragment;

    public SplashNavigateAction(SplashFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter("it", (Activity) arg);
        SplashFragment splashFragment = this.fragment;
        if (splashFragment.pendingRefresh && splashFragment.atomicBoolean.getAndSet(false)) {
            splashFragment.pendingRefresh = false;
            splashFragment.saveLaunchTimeAndNavigate();
        }
        return Unit.INSTANCE;
    }
}
