/*
 * Runnable that performs one deferred job, chosen by mode and applied to target, which must have
 * the type that mode's case casts to. It is meant to be posted and run later, as
 * BindingFragment.onViewCreated does with mode 0 through View.post. Modes 0 and 1 finish fragment
 * setup, 2 invokes a Kotlin function, 4 restarts an Activity, and 14 loads emoji font metadata for
 * a callback. The others each act on one library component, often through Hidden reads and calls.
 * Any mode outside 0 to 17 takes the default case, which restores a fragment's saved view registry
 * state.
 */
package app.permission;

import runtime.Intrinsics;

import androidx.viewpager2.widget.MarginPageTransformer;
import compat.Hidden;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import compat.TraceCompatInit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import compat.CallbacksRemoval;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.core.graphics.TypefaceCompatUtil;

public final class DeferredAction implements Runnable {
    /**
     * Selects the switch case in run; being final, it is fixed at construction.
     */
    public final int mode;
    /**
     * Cases that cast this fail with ClassCastException when mode and target do not match.
     */
    public final Object target;

    /**
     * Takes any target; the caller must pair it with a mode whose case accepts that target's type.
     */
    public DeferredAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * bundle is not stored; the default case reads the fragment's own mSavedViewRegistryState instead.
     */
    public DeferredAction(Fragment fragment, Bundle bundle, int mode) {
    	this.mode = mode;
    	this.target = fragment;
	}

    /**
     * Always mode 2, so run only calls invoke() on the action.
     */
    public DeferredAction(Function0 action) {
    	this.mode = 2;
    	// The action must be a Kotlin Lambda, or this cast throws ClassCastException.
    	this.target = (Lambda) action;
	}

    /**
     * Each call runs the chosen case again. Mode 14 routes failures inside its try to onFailed,
     * and mode 4 falls back to recreate() when its reflective block throws. Other cases let
     * exceptions leave run.
     */
    @Override
    public final void run() {
        // Set only in mode 4 below API 28, to tell API 26 and 27 apart from older versions.
        boolean isApi26Or27;
        switch (mode) {
            case 0:
                {
                    // This is posted from BindingFragment.onViewCreated. Setup always runs, but the two
                    // binding callbacks run only while binding is still set, so a view destroyed
                    // (onDestroyView nulls binding) before the post ran skips them.
                    BindingFragment bindingFragment = (BindingFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", bindingFragment);
                    bindingFragment.onBindingSetup();
                    androidx.viewbinding.ViewBinding binding = bindingFragment.binding;
                    if (binding != null) {
                        bindingFragment.onBindingPrepared(binding);
                        bindingFragment.onBindingReady(binding);
                    }
                    return;
                }
            case 1:
                {
                    BaseFragment baseFragment = (BaseFragment) target;
                    Intrinsics.checkNotNullParameter("this$0", baseFragment);
                    // permissionRequests is reloaded from the stored "permission" count, 0 when
                    // none is stored. This happens before onContentReady runs, so that hook sees
                    // the persisted value.
                    baseFragment.permissionRequests = baseFragment.getSharedPreferences().getInt("permission", 0);
                    baseFragment.onContentReady();
                    androidx.viewbinding.ViewBinding binding = baseFragment.binding;
                    // As in mode 0, the binding hooks run only while the binding is set, and
                    // onBindingDestroyed is called before onBindingCreated with the same binding.
                    if (binding != null) {
                        baseFragment.onBindingDestroyed(binding);
                        baseFragment.onBindingCreated(binding);
                    }
                    return;
                }
            // Target must be the Lambda stored by the Function0 constructor; its return value is
            // dropped.
            case 2:
                {
                    ((Function0) (Lambda) target).invoke();
                    return;
                }
            case 3:
                {
                    ViewPager2 viewPager2 = (ViewPager2) target;
                    Intrinsics.checkNotNullParameter("$pager", viewPager2);
                    // MarginPageTransformer takes its margin in pixels, so pages get 8 px of space
                    // between them.
                    viewPager2.setPageTransformer(new MarginPageTransformer(8));
                    return;
                }
            case 4:
                {
                    Activity activity = (Activity) target;
                    // Nothing happens for an activity that is already finishing.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            Class cls = compat.ActivityRecreator.activityThreadClass;
                            // From API 28 the platform recreate() is used directly and the
                            // reflective members are not consulted.
                            activity.recreate();
                        } else {
                            Class cls = compat.ActivityRecreator.activityThreadClass;
                            // API 26 and 27 take the reflective invoke and need requestRelaunchActivityMethod; without
                            // it they fall through to a plain recreate.
                            if (sdk == 26 || sdk == 27) {
                                isApi26Or27 = true;
                            } else {
                                isApi26Or27 = false;
                            }
                            Method method = compat.ActivityRecreator.requestRelaunchActivityMethod;
                            if (!isApi26Or27 || method != null) {
                                // The reflective path is skipped when both performStopActivity methods are
                                // null, or when either get below returns null.
                                if (compat.ActivityRecreator.performStopActivity2ParamsMethod != null || compat.ActivityRecreator.performStopActivity3ParamsMethod != null) {
                                    try {
                                        Object token = compat.ActivityRecreator.tokenField.get(activity);
                                        if (token != null) {
                                            // The activity thread object read here is the receiver
                                            // for the reflective relaunch call.
                                            Object activityThread = compat.ActivityRecreator.mainThreadField.get(activity);
                                            if (activityThread != null) {
                                                Application application = activity.getApplication();
                                                compat.LifecycleCheckCallbacks callbacks = new compat.LifecycleCheckCallbacks(activity);
                                                // The callbacks are registered before the restart. A
                                                // CallbacksRemoval task with the same application and callbacks is
                                                // posted on both the normal and the throwing path.
                                                application.registerActivityLifecycleCallbacks(callbacks);
                                                Handler handler = compat.ActivityRecreator.mainHandler;
                                                // Posted rather than run inline, so it runs on
                                                // mainHandler's thread after any work already queued
                                                // there.
                                                handler.post(new compat.RecreatingTokenSetter(callbacks, 10, token));
                                                try {
                                                    if (isApi26Or27) {
                                                        Integer num = 0;
                                                        Boolean bool = Boolean.FALSE;
                                                        // The call gets the activity thread as receiver and
                                                        // nine arguments: the token, four nulls, an Integer
                                                        // 0 and three Boolean false values.
                                                        method.invoke(activityThread, new Object[]{token, null, null, num, bool, null, null, bool, bool});
                                                    } else {
                                                        // Reached only below API 26, since API 26 and 27
                                                        // take the invoke branch.
                                                        activity.recreate();
                                                    }
                                                } catch (Throwable thrown) {
                                                    handler.post(new CallbacksRemoval(application, 13, callbacks));
                                                    throw thrown;
                                                }
                                                handler.post(new CallbacksRemoval(application, 13, callbacks));
                                                // A reflective restart that returns normally ends
                                                // here and skips the fallback recreate.
                                                return;
                                            }
                                        }
                                    } catch (Throwable unused) {
                                        // fall back to a plain recreate below
                                    }
                                }
                            }
                            // This is reached when any reflective precondition fails or anything
                            // in the reflective block threw, including the invoke after its CallbacksRemoval
                            // task was posted.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 5:
                {
                    WorkInitializer initializer = (WorkInitializer) target;
                    // getClass() throws NullPointerException for a null target before any field is
                    // read.
                    initializer.getClass();
                    // The work is handed to the initializer's guard as a new ScheduleContextsTask rather than
                    // run on this thread.
                    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard guard = Hidden.field(initializer, "guard");
                    app.jobs.ScheduleContextsTask task = new app.jobs.ScheduleContextsTask(initializer, 3);
                    guard.runCriticalSection(task);
                    return;
                }
            case 6:
                Hidden.call(target, "refreshKeylineState");
                return;
            case 7:
                {
                    View view = (View) target;
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested
                    // implicitly rather than forced.
                    Object manager = androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                    ((InputMethodManager) manager).showSoftInput(view, 1);
                    return;
                }
            case 8:
                {
                    com.google.android.material.motion.MaterialBackOrchestrator orchestrator = (com.google.android.material.motion.MaterialBackOrchestrator) target;
                    Object backCallbackDelegate = Hidden.field(orchestrator, "backCallbackDelegate");
                    // Back listening starts only when backCallbackDelegate is present; otherwise
                    // the case does nothing.
                    if (backCallbackDelegate != null) {
                        orchestrator.startListeningForBackCallbacksWithPriorityOverlay();
                    }
                    return;
                }
            case 9:
                {
                    ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) target;
                    Intrinsics.checkNotNullParameter("this$0", processOwner);
                    // ON_PAUSE is dispatched only when resumedCounter is 0. ON_STOP follows only once
                    // startedCounter is also 0 and pauseSent was set, so stop is never sent before pause.
                    int resumedCounter = Hidden.field(processOwner, "resumedCounter");
                    Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
                    LifecycleRegistry registry = Hidden.field(processOwner, "registry");
                    if (resumedCounter == 0) {
                        // pauseSent is set before ON_PAUSE is dispatched, so the ON_STOP check
                        // below can pass in the same run.
                        Hidden.setField(processOwner, "pauseSent", true);
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (Hidden.<Integer>field(processOwner, "startedCounter") == 0 && Hidden.<Boolean>field(processOwner, "pauseSent")) {
                        registry.handleLifecycleEvent(stopEvent);
                        // stopSent is recorded only after the registry has handled ON_STOP.
                        Hidden.setField(processOwner, "stopSent", true);
                    }
                    return;
                }
            case 10:
                {
                    Object executor = target; // ComponentActivity.ReportFullyDrawnExecutorApi16Impl (package-private)
                    Intrinsics.checkNotNullParameter("this$0", executor);
                    Runnable runnable = Hidden.field(executor, "mRunnable");
                    // Each stored runnable runs at most once, because it is cleared right after
                    // running; a null value makes the case a no-op.
                    if (runnable != null) {
                        runnable.run();
                        Hidden.setField(executor, "mRunnable", null);
                        return;
                    }
                    return;
                }
            case 11:
                // reportRunnable must be non-null, or this line throws NullPointerException.
                Hidden.<Runnable>field(target, "reportRunnable").run();
                return;
            case 12:
                Hidden.call(target, "updateLayoutParams");
                return;
            case 13:
                {
                    Object settleRunnable = target; // SideSheetBehavior.StateSettlingTracker (private)
                    // isContinueSettlingRunnablePosted is cleared first. continueSettlingToState runs again while
                    // continueSettling(true) is true; otherwise setStateInternal runs only while the state is settling.
                    Hidden.setField(settleRunnable, "isContinueSettlingRunnablePosted", false);
                    // this$0 is the tracker's enclosing SideSheetBehavior, whose drag helper
                    // decides whether settling goes on.
                    SideSheetBehavior sideSheetBehavior = Hidden.field(settleRunnable, "this$0");
                    androidx.customview.widget.ViewDragHelper dragHelper = Hidden.field(sideSheetBehavior, "viewDragHelper");
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        Hidden.call(settleRunnable, "continueSettlingToState", Hidden.<Integer>field(settleRunnable, "targetState"));
                    } else if (sideSheetBehavior.getState() == 2) {
                        Hidden.call(sideSheetBehavior, "setStateInternal", Hidden.<Integer>field(settleRunnable, "targetState"));
                    }
                    return;
                }
            case 14:
                {
                    Object loader = target; // FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private)
                    // All loading is skipped when mCallback is null, checked under mLock.
                    synchronized (Hidden.<Object>field(loader, "mLock")) {
                        if (Hidden.field(loader, "mCallback") == null) {
                            return;
                        }
                    }
                    try {
                        FontsContractCompat.FontInfo fontInfo = Hidden.call(loader, "retrieveFontInfo");
                        // Result code 0 is FontsContractCompat's RESULT_CODE_OK. Every other code,
                        // 2 included, reaches the throw below and so ends in onFailed.
                        int status = fontInfo.getResultCode();
                        if (status == 2) {
                            synchronized (Hidden.<Object>field(loader, "mLock")) {
                            }
                        }
                        if (status == 0) {
                            androidx.emoji2.text.MetadataRepo metadata;
                            try {
                                int traceReady = TraceCompatInit.READY;
                                // Trace sections stay balanced on every path. The inner catch
                                // closes the inner section before rethrowing and the outer catch
                                // closes the outer one. On success, the two endSection calls after
                                // the try blocks close inner and then outer.
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper helper = Hidden.field(loader, "mFontProviderHelper");
                                Context context = Hidden.field(loader, "mContext");
                                helper.getClass();
                                Typeface typeface = helper.buildTypeface(context, fontInfo);
                                // mmap maps the font file named by the result's URI; the mapped
                                // bytes feed MetadataListReader.read below.
                                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, fontInfo.getUri());
                                // A missing buffer or typeface becomes an error delivered to onFailed on
                                // the callback.
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    metadata = Hidden.make("androidx.emoji2.text.MetadataRepo", typeface, Hidden.call(Hidden.type("androidx.emoji2.text.MetadataListReader"), "read", buffer));
                                } catch (Throwable innerFailure) {
                                    int traceReadyAfterInnerFailure = TraceCompatInit.READY;
                                    Trace.endSection();
                                    throw innerFailure;
                                }
                                Trace.endSection();
                            } catch (Throwable outerFailure) {
                                int traceReadyAfterFailure = TraceCompatInit.READY;
                                Trace.endSection();
                                throw outerFailure;
                            }
                            Trace.endSection();
                            // mCallback is read again under mLock rather than reusing the first
                            // check, and a null callback drops the built metadata.
                            synchronized (Hidden.<Object>field(loader, "mLock")) {
                                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = Hidden.field(loader, "mCallback");
                                if (callback != null) {
                                    callback.onLoaded(metadata);
                                }
                            }
                            Hidden.call(loader, "cleanUp");
                            return;
                        } else {
                            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                        }
                    } catch (Throwable failure) {
                        // Any failure, including the throws above, goes to the callback's onFailed
                        // instead of out of run, and cleanUp() then runs just as on success.
                        synchronized (Hidden.<Object>field(loader, "mLock")) {
                            androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = Hidden.field(loader, "mCallback");
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        Hidden.call(loader, "cleanUp");
                        return;
                    }
                }
            case 15:
                Hidden.call(target, "animateIcon", true); // ClearTextEndIconDelegate (package-private)
                return;
            case 16:
                {
                    Object delegate = target; // DropdownMenuEndIconDelegate (package-private)
                    // The popup's visibility at this moment sets both the end icon's checked state
                    // and dropdownPopupDirty, so the two always agree after this case.
                    boolean isPopupShowing = Hidden.<android.widget.AutoCompleteTextView>field(delegate, "autoCompleteTextView").isPopupShowing();
                    Hidden.call(delegate, "setEndIconChecked", isPopupShowing);
                    Hidden.setField(delegate, "dropdownPopupDirty", isPopupShowing);
                    return;
                }
            case 17:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            default:
                {
                    // mSavedViewRegistryState is passed to the owner's performRestore and then nulled, so a repeat run passes
                    // null.
                    Fragment fragment = (Fragment) target;
                    Object owner = Hidden.field(fragment, "mViewLifecycleOwner");
                    Bundle bundle = Hidden.field(fragment, "mSavedViewRegistryState");
                    Hidden.call(owner, "performRestore", bundle);
                    Hidden.setField(fragment, "mSavedViewRegistryState", null);
                    return;
                }
        }
    }

}
