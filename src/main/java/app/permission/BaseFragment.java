/*
 * Base screen fragment that inflates a view binding through the supplied three-argument inflater,
 * styles the host MainActivity's status bar, and hands view setup to a task that runs only when a
 * MainActivity is present. Both activity-result launchers are registered in the constructor and
 * answered by PermissionResultCallback: variant 0 for the multi-permission request and variant 1
 * for the settings screen. The binding exists from onCreateView to onDestroyView, and the
 * lifecycle coroutine scope is cancelled in onDestroy.
 */
package app.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.viewbinding.ViewBinding;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /**
     * Called as (inflater, container, false) in onCreateView; passing false leaves attaching the
     * root to the fragment framework.
     */
    public final FunctionReferenceImpl bindingInflater;

    public SharedPreferences sharedPreferences;
    public int permissionRequests;
    public int pendingCount;
    /**
     * Non-null only between onCreateView and onDestroyView; cleared when the view is destroyed so
     * the fragment does not keep the old view tree.
     */
    public B binding = null;
    /**
     * Null until assigned; the permission checks that find access granted call it with true.
     */
    public Function1 onPermissionGranted;

    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher settingsLauncher;

    public BaseFragment(Function3 inflater) {
        this.bindingInflater = (FunctionReferenceImpl) inflater;
        // registerForActivityResult has to be called before the fragment is created, which is why
        // both launchers are built here in the constructor.
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();

        this.storagePermissionLauncher = registerForActivityResult(permissionsContract, new PermissionResultCallback(
            this,
            0
        ));

        ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
        this.settingsLauncher = registerForActivityResult(settingsContract, new PermissionResultCallback(
            this,
            1
        ));
    }

    public final SharedPreferences requireSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            return preferences;
        }
        // Reading before assignment throws the uninitialized-property exception; the following
        // throw null only satisfies the compiler, since that call does not return.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    /** The name the screens and their helpers read the preferences under. */
    public final SharedPreferences getSharedPreferences() {
        return requireSharedPreferences();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);

        this.binding = (B) ((Function3) bindingInflater).invoke(
            layoutInflater,
            container,
            Boolean.FALSE
        );

        // The cast throws ClassCastException if any activity other than MainActivity hosts the
        // fragment.
        MainActivity mainActivity = (MainActivity) requireActivity();
        StatusUtils.setStatusBarColor2(mainActivity, 2131034887);
        StatusUtils.setTransparentStatusBar(mainActivity, 2131034887);
        StatusUtils.setLightStatusBar(mainActivity);

        ViewBinding inflated = this.binding;
        // Null only if the inflater returned null.
        return inflated != null ? inflated.getRoot() : null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // Mode 0 of FragmentTask posts a DeferredAction onto the view, so setup runs after
        // onViewCreated returns rather than inside it.
        StatusUtils.runIfMainActivity(this, new FragmentTask(
            view,
            this,
            bundle,
            0
        ));
    }

    public abstract void onContentReady();

    public void onBindingDestroyed(ViewBinding binding) {
        Intrinsics.checkNotNullParameter("<this>", binding);
    }

    public void onBindingCreated(ViewBinding binding) {
        Intrinsics.checkNotNullParameter("<this>", binding);
    }

    /**
     * Packs the path and index under "filePath" and "position" and passes them to a UiActionLambda
     * (variant 2) run through runIfMainActivity.
     */
    public final void openFileAt(String filePath, int position) {
        BaseBundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putInt("position", position);
        StatusUtils.runIfMainActivity(this, new UiActionLambda(this, 2, bundle));
    }

}
