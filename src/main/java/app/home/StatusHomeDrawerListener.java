/*
 * Serves two drawer roles, chosen by kind. With kind 0, target is the home fragment: the listener
 * turns the opened drawer white and swaps the status-bar colour on open and on close. With any
 * other kind, target is a NavigationView: the listener sets up a MaterialBackOrchestrator for that
 * view when it opens and stops its back callbacks when it closes. Slide events get only a null
 * check, and state changes are ignored.
 */
package app.home;

import android.graphics.Color;
import android.view.View;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.motion.MaterialBackOrchestrator;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Objects;

import app.permission.DeferredAction;
import app.statussaver.util.StatusUtils;
import onboarding.OnboardingNavigationAction;

import runtime.Intrinsics;

public final class StatusHomeDrawerListener implements DrawerLayout.DrawerListener {

    /**
     * Typed as Object because its class depends on kind: a StatusHomeFragment for kind 0 and a
     * NavigationView otherwise. A mismatch throws ClassCastException in the open and close
     * handlers.
     */
    public final Object target;
    public final int kind;

    public StatusHomeDrawerListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        if (kind != 0) return;

        Intrinsics.checkNotNullParameter("drawerView", drawerView);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (kind != 0) {
            NavigationView navigationView = (NavigationView) this.target;
            // The comparison is by identity, so open events from any other drawer in the same
            // layout are ignored.
            if (drawerView == navigationView) {
                MaterialBackOrchestrator drawerHelper = new MaterialBackOrchestrator(navigationView);
                Objects.requireNonNull(drawerHelper);

                DeferredAction deferred = new DeferredAction(drawerHelper, 8);
                // Posting defers the kind-8 action until the view's message queue next runs, after
                // this open callback has returned.
                drawerView.post(deferred);
            }
            return;
        }

        Intrinsics.checkNotNullParameter("drawerView", drawerView);
        // The opened drawer gets a white background before the status-bar colour changes.
        drawerView.setBackgroundColor(Color.WHITE);

        StatusHomeFragment fragment = (StatusHomeFragment) this.target;
        // The drawer status-bar colour is applied here on open, and the normal status-bar colour
        // is applied on close, each through runIfMainActivity with kind 1.
        OnboardingNavigationAction action = new OnboardingNavigationAction(R.color.drawer_status_bar, 1, fragment);
        StatusUtils.runIfMainActivity(fragment, action);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        if (kind == 0) {
            Intrinsics.checkNotNullParameter("drawerView", drawerView);

            StatusHomeFragment fragment = (StatusHomeFragment) this.target;
            // Mirrors the open handler with the normal status-bar colour; unlike opening, closing
            // leaves the drawer's background unchanged.
            OnboardingNavigationAction action = new OnboardingNavigationAction(R.color.status_bar, 1, fragment);
            StatusUtils.runIfMainActivity(fragment, action);

        } else {
            NavigationView navigationView = (NavigationView) this.target;
            // The same identity check as on open, so only the target navigation view's close is
            // handled.
            if (drawerView == navigationView) {
                MaterialBackOrchestrator drawerHelper = new MaterialBackOrchestrator(navigationView);
                // Stops back callbacks on an orchestrator built for the closed navigation view.
                drawerHelper.stopListeningForBackCallbacks();

                // The drawer corner-size reset reads NavigationView's private state; NavigationView's
                // own drawer listener does it, so nothing more happens here.
            }
        }
    }

    private void onDrawerIdle(View drawerView) {}

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
