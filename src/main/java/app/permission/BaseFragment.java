package app.permission;

import functions.TernaryFunction;

import runtime.ContinuationBase;
import runtime.FunctionReferenceBase;
import runtime.RuntimeChecks;

import coroutines.CoroutineHelpers;

import binding.LayoutBinding;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;

import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;

import result.ResultContract;

import uifragment.ResultLauncher;
import uifragment.ViewModelOwner;

/**
 * Base for screens that inflate a LayoutBinding through bindingInflater and request storage access
 * through two launchers.
 */
public abstract class BaseFragment extends ViewModelOwner {
    public final FunctionReferenceBase bindingInflater;

    public SharedPreferences sharedPreferences;
    /**
     * Compared against 2 in PermissionRequestHandler to decide whether the rationale dialog is
     * still offered.
     */
    public int permissionRequests;
    public int pendingCount;
    public LayoutBinding binding = null;
    /**
     * Receives true when storage access is found granted. May stay null.
     */
    public ContinuationBase onPermissionGranted;

    public final ResultLauncher storagePermissionLauncher;
    public final ResultLauncher settingsLauncher;

    public BaseFragment(TernaryFunction inflater) {
        this.bindingInflater = (FunctionReferenceBase) inflater;
        ResultContract a = new ResultContract(0);

        // Contract 0 pairs with callback mode 0 for the permission request. Contract 1 and
        // callback mode 1 handle the return from settings.
        this.storagePermissionLauncher = registerForResult(new PermissionResultCallback(
            this,
            0
        ), a);

        ResultContract b = new ResultContract(1);
        this.settingsLauncher = registerForResult(new PermissionResultCallback(
            this,
            1
        ), b);
    }

    /**
     * Never returns null: an unset field ends in a thrown exception.
     */
    public final SharedPreferences requireSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            return preferences;
        }
        RuntimeChecks.throwUninitialized("sharedPreferences");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        RuntimeChecks.checkParameter("inflater", layoutInflater);

        // The third argument, false, means the inflater does not attach the root to the container
        // itself.
        this.binding = (LayoutBinding) ((TernaryFunction) bindingInflater).invoke(
            layoutInflater,
            container,
            Boolean.FALSE
        );

        // This cast fails with ClassCastException if the fragment is hosted by any other activity.
        MainActivity mainActivity = (MainActivity) requireActivity();
        // Both status bar calls use the same colour resource id.
        StatusUtils.setStatusBarColor2(mainActivity, 2131034887);
        StatusUtils.setTransparentStatusBar(mainActivity, 2131034887);
        StatusUtils.setLightStatusBar(mainActivity);

        LayoutBinding b = this.binding;
        // Returns null only if the binding inflater returned null.
        return b != null ? b.getRoot() : null;
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        CoroutineHelpers.cancelScope(P_2.g(this));
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Dropping the binding releases the old view hierarchy. binding stays null until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeChecks.checkParameter("view", view);
        // FragmentTask mode 0 posts DeferredAction mode 1 on this view, together with the
        // saved-state bundle.
        StatusUtils.runIfMainActivity(this, new FragmentTask(
            view,
            this,
            bundle,
            0
        ));
    }

    public abstract void loadContent();

    /**
     * These default hooks do nothing; subclasses override them.
     */
    public void setupViews(LayoutBinding b) {
        RuntimeChecks.checkParameter("<this>", b);
    }

    public void setupListeners(LayoutBinding b) {
        RuntimeChecks.checkParameter("<this>", b);
    }

    public final void openFileAt(String filePath, int position) {
        // The file path and position are passed in a bundle to UiActionLambda mode 2.
        BaseBundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putInt("position", position);
        StatusUtils.runIfMainActivity(this, new UiActionLambda(this, 2, bundle));
    }

}
