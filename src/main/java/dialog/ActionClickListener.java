/*
 * A single click listener serves several screens: the constructor's kind picks which branch
 * onClick runs, and the two Object slots carry that branch's collaborators. The branches close a
 * dialog and report "done", start the splash loading flow, open the home screen's navigation
 * drawer, share the status being viewed, or run a file action for a status item. No state is kept
 * between clicks beyond the three final fields.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.torrebex.brain.statussaver.R;

import app.permission.BaseFragment;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.FragmentStatusHomeBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import app.home.HomeActionHandler;
import model.StatusItem;
import runtime.Intrinsics;
import app.splash.LanguageAdPreloader;
import app.statussaver.util.FragmentAction;
import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;
import app.splash.StartupState;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * primary and secondary are cast to different types in each branch, so the creator must pair
     * them with the matching kind or the click throws ClassCastException.
     */
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public ActionClickListener(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            // The dialog is dismissed before the handler receives "done", so whatever the handler
            // does runs with the dialog already closed.
            case 0:
                Dialog dialog = (Dialog) primary;
                HomeActionHandler handler = (HomeActionHandler) secondary;
                dialog.dismiss();
                handler.invoke("done");
                return;
            case 1:
                FragmentSplashBinding binding = (FragmentSplashBinding) primary;
                Intrinsics.checkNotNullParameter("$this_bindListeners", binding);
                SplashFragment splashFragment = (SplashFragment) secondary;
                Intrinsics.checkNotNullParameter("this$0", splashFragment);
                // The start button is hidden and the loading text is shown at once, so a second
                // tap cannot start the flow twice.
                StatusUtils.invisibleView(binding.startButton);
                String text = splashFragment.getString(R.string.splash_loading);
                binding.statusText.setText(text);
                StatusUtils.setFlagTrue(splashFragment.getPreferences(), "startButtonStatus");
                // When StartupState.instance already exists, only the progress view is shown and
                // navigation waits 8000 ms. Otherwise loading is shown, a LanguageAdPreloader is
                // handed to runIfMainActivity, and navigation waits 6000 ms.
                if (StartupState.instance != null) {
                    splashFragment.pendingRefresh = true;
                    FragmentSplashBinding fragmentBinding = (FragmentSplashBinding) splashFragment.binding;
                    // The fragment's own binding field is read here, not the clicked binding, and
                    // it is null-checked before its progress view is shown.
                    if (fragmentBinding != null) {
                        StatusUtils.showView(fragmentBinding.progressView);
                    }
                    SplashFragment.scheduleNavigation(splashFragment, 8000L);
                    return;
                } else {
                    splashFragment.pendingRefresh = true;
                    SplashFragment.showLoading(splashFragment);
                    StatusUtils.runIfMainActivity(splashFragment, new LanguageAdPreloader(splashFragment, 1));
                    SplashFragment.scheduleNavigation(splashFragment, 6000L);
                    return;
                }
            case 2:
                BaseFragment homeFragment = (StatusHomeFragment) primary;
                Intrinsics.checkNotNullParameter("this$0", homeFragment);
                FragmentStatusHomeBinding homeBinding = (FragmentStatusHomeBinding) secondary;
                Intrinsics.checkNotNullParameter("$this_bindListeners", homeBinding);
                // An empty stored name, which is also the default, shows "English"; any other
                // stored name is shown as stored.
                String languageName = homeFragment.getSharedPreferences().getString("selectedLanguageName", "");
                ((TextView) homeBinding.cardGrid.languageText).setText(Intrinsics.areEqual(languageName, "") ? "English" : String.valueOf(languageName));
                DrawerLayout drawer = homeBinding.navigationDrawer;
                // The first child whose absolute horizontal gravity equals START, resolved for the
                // drawer's layout direction, is chosen. In a left-to-right layout that is the
                // left-edge drawer, and in a right-to-left layout it is the right-edge one.
                View drawerView = java.util.stream.IntStream.range(0, drawer.getChildCount()).mapToObj(drawer::getChildAt).filter(child -> (Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, drawer.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.getAbsoluteGravity(Gravity.START, drawer.getLayoutDirection())).findFirst().orElse(null);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity LEFT");
                }
                drawer.openDrawer(drawerView);
                return;
            case 3:
                StatusViewerFragment statusViewerFragment = (StatusViewerFragment) primary;
                Intrinsics.checkNotNullParameter("this$0", statusViewerFragment);
                Context activity = (Activity) secondary;
                Intrinsics.checkNotNullParameter("$context", activity);
                String path = statusViewerFragment.currentItemName;
                // When no item name is set, the click does nothing.
                if (path != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("*/*");
                        Uri uri = null;
                        try {
                            // The authority is the package name plus ".provider". If getUriForFile
                            // throws, for example for a path outside the provider's roots, the raw
                            // path is parsed as a Uri instead.
                            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
                        } catch (Exception e) {
                            uri = Uri.parse(path);
                        }
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        activity.startActivity(Intent.createChooser(intent, "Share Status"));
                    } catch (Exception error) {
                        Log.d("shareStatus", "Exception: " + error.getMessage());
                    }
                }
                return;
            default:
                StatusItem holder = (StatusItem) primary;
                Activity context = (Activity) secondary;
                Intrinsics.checkNotNullParameter("$context", context);
                String filePath = holder.path;
                Log.d("setViews", "setViews: ".concat(filePath));
                // The item's path is wrapped in FragmentAction with mode 0 and run through
                // StatusUtils.runSafely.
                StatusUtils.runSafely(new FragmentAction(filePath, 0, context));
                return;
        }
    }
}
