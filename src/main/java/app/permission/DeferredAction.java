package app.permission;

import B5.h_2;

import C3.A_2;
import C3.C_2;

import F2.o_2;

import L.n_2;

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

import androidx.lifecycle.H_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Wv;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import l0.T_2;
import l0.u_2;

/**
 * Runnable that performs one deferred action on target, chosen by mode. target must be the type
 * its case casts to, or run throws ClassCastException.
 */
public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * bundle is not stored; the default case reads the fragment's own Bundle field u instead.
     */
    public DeferredAction(u_2 fragment, Bundle bundle, int i) {
    	this.mode = i;
    	this.target = fragment;
	}

    /**
     * Always mode 2, so run only calls c() on the action.
     */
    public DeferredAction(A5.a_2 action) {
    	this.mode = 2;
    	this.target = (B5.i) action;
	}

    @Override
    public final void run() {
        boolean isApi26Or27;
        switch (mode) {
            case 0:
                {
                    // This is posted from BindingFragment.M. Setup always runs, but the two
                    // binding callbacks run only while binding is still set, so a view destroyed
                    // (D() nulls binding) before the post ran skips them.
                    BindingFragment bindingFragment = (BindingFragment) target;
                    h_2.e("this$0", bindingFragment);
                    bindingFragment.onBindingSetup();
                    P0.a_2 binding = bindingFragment.binding;
                    if (binding != null) {
                        bindingFragment.onBindingPrepared(binding);
                        bindingFragment.onBindingReady(binding);
                    }
                    return;
                }
            case 1:
                {
                    BaseFragment baseFragment = (BaseFragment) target;
                    h_2.e("this$0", baseFragment);
                    // The persisted request count is reloaded before content setup, and 0 is used
                    // when none is stored.
                    baseFragment.permissionRequests = baseFragment.getSharedPreferences().getInt("permission", 0);
                    baseFragment.onContentReady();
                    P0.a_2 binding = baseFragment.binding;
                    if (binding != null) {
                        baseFragment.onBindingDestroyed(binding);
                        baseFragment.onBindingCreated(binding);
                    }
                    return;
                }
            case 2:
                {
                    ((A5.a_2) (B5.i) target).c();
                    return;
                }
            case 3:
                {
                    ViewPager2 viewPager2 = (ViewPager2) target;
                    h_2.e("$pager", viewPager2);
                    viewPager2.setPageTransformer(new A_2(8));
                    return;
                }
            case 4:
                {
                    Activity activity = (Activity) target;
                    // A finishing activity is left alone.
                    if (!activity.isFinishing()) {
                        int i = Build.VERSION.SDK_INT;
                        // From API 28 on, a plain recreate is used.
                        if (i >= 28) {
                            Class cls = E.f_2.a;
                            activity.recreate();
                        } else {
                            Class cls = E.f_2.a;
                            // API 26 and 27 take the reflective invoke and need E.f_2.f; without
                            // it they fall through to a plain recreate.
                            if (i == 26 || i == 27) {
                                isApi26Or27 = true;
                            } else {
                                isApi26Or27 = false;
                            }
                            Method method = E.f_2.f;
                            if (!isApi26Or27 || method != null) {
                                // The reflective path is skipped when both E.f_2.e and E.f_2.d are
                                // null, or when either get below returns null.
                                if (E.f_2.e != null || E.f_2.d != null) {
                                    try {
                                        Object obj = E.f_2.c.get(activity);
                                        if (obj != null) {
                                            Object obj2 = E.f_2.b.get(activity);
                                            if (obj2 != null) {
                                                Application application = activity.getApplication();
                                                E.e_2 callbacks = new E.e_2(activity);
                                                // The callbacks are registered before the restart. A
                                                // Wv task with the same application and callbacks is
                                                // posted on both the normal and the throwing path.
                                                application.registerActivityLifecycleCallbacks(callbacks);
                                                Handler handler = E.f_2.g;
                                                handler.post(new m4.a_2(callbacks, 10, obj));
                                                try {
                                                    if (isApi26Or27) {
                                                        Integer num = 0;
                                                        Boolean bool = Boolean.FALSE;
                                                        // The invoke passes nine arguments: 0 and false in
                                                        // the numeric and flag slots, null elsewhere. The
                                                        // count must match the method, or invoke throws.
                                                        method.invoke(obj2, new Object[]{obj, null, null, num, bool, null, null, bool, bool});
                                                    } else {
                                                        activity.recreate();
                                                    }
                                                } catch (Throwable th) {
                                                    handler.post(new Wv(application, 13, callbacks));
                                                    throw th;
                                                }
                                                handler.post(new Wv(application, 13, callbacks));
                                                return;
                                            }
                                        }
                                    } catch (Throwable unused) {
                                        // fall back to a plain recreate below
                                    }
                                }
                            }
                            // This is reached when any reflective precondition fails or anything
                            // in the reflective block threw, including the invoke after its Wv
                            // task was posted.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 5:
                {
                    o_2 holder = (o_2) target;
                    holder.getClass();
                    // The work is handed to the holder's executor as a new F2.g_2 task rather than
                    // run on this thread.
                    G2.i executor = (G2.i) holder.d;
                    F2.g_2 task = new F2.g_2(holder, 3);
                    executor.i(task);
                    return;
                }
            case 6:
                ((CarouselLayoutManager) target).n0();
                return;
            case 7:
                {
                    View view = (View) target;
                    Object manager = F.b_2.b(view.getContext(), InputMethodManager.class);
                    ((InputMethodManager) manager).showSoftInput(view, 1);
                    return;
                }
            case 8:
                {
                    v3.e_2 pending = (v3.e_2) target;
                    W3.d_2 listener = (W3.d_2) pending.s;
                    // Nothing happens when no listener is set.
                    if (listener != null) {
                        listener.b((W3.b_2) pending.t, (NavigationView) pending.u, true);
                    }
                    return;
                }
            case 9:
                {
                    H_2 processOwner = (H_2) target;
                    h_2.e("this$0", processOwner);
                    // ON_PAUSE is dispatched only when s is 0. ON_STOP follows only once r is also
                    // 0 and t was set, so stop is never sent before pause.
                    int i2 = processOwner.s;
                    l_2 stopEvent = l_2.ON_STOP;
                    v_2 registry = processOwner.w;
                    if (i2 == 0) {
                        processOwner.t = true;
                        registry.d(l_2.ON_PAUSE);
                    }
                    if (processOwner.r == 0 && processOwner.t) {
                        registry.d(stopEvent);
                        processOwner.u = true;
                    }
                    return;
                }
            case 10:
                {
                    c.k_2 dispatcher = (c.k_2) target;
                    h_2.e("this$0", dispatcher);
                    // The pending runnable runs at most once per set; it is cleared only after it
                    // returns normally.
                    Runnable runnable = dispatcher.s;
                    if (runnable != null) {
                        runnable.run();
                        dispatcher.s = null;
                        return;
                    }
                    return;
                }
            case 11:
                c.o_2.b((c.o_2) target);
                return;
            case 12:
                ((com.google.android.material.timepicker.e_2) target).m();
                return;
            case 13:
                {
                    M3.f_2 settleRunnable = (M3.f_2) target;
                    // c is cleared first. a(b) is called again while dragHelper.g() is true;
                    // otherwise w(b) runs only when y equals 2.
                    settleRunnable.c = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.e;
                    X.d_2 dragHelper = sideSheetBehavior.z;
                    if (dragHelper != null && dragHelper.g()) {
                        settleRunnable.a(settleRunnable.b);
                    } else if (sideSheetBehavior.y == 2) {
                        sideSheetBehavior.w(settleRunnable.b);
                    }
                    return;
                }
            case 14:
                {
                    g0.o_2 loader = (g0.o_2) target;
                    // All loading is skipped when callback y is null, checked under lock u.
                    synchronized (loader.u) {
                        if (loader.y == null) {
                            return;
                        }
                    }
                    try {
                        M.h_2 fontInfo = loader.c();
                        int status = fontInfo.e;
                        if (status == 2) {
                            synchronized (loader.u) {
                            }
                        }
                        // Only status 0 loads; any other status, 2 included, reaches the callback
                        // through the throw below.
                        if (status == 0) {
                            d1.g_2 metadata;
                            try {
                                int i4 = n_2.a;
                                // Every beginSection is paired with one endSection on every path.
                                // The nested catches end the inner and then the outer section
                                // before rethrowing.
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                C_2 helper = loader.t;
                                Context context = loader.r;
                                helper.getClass();
                                Typeface typeface = H.g_2.a.i(context, new M.h_2[]{fontInfo}, 0);
                                MappedByteBuffer buffer = com.bumptech.glide.f_2.q(loader.r, fontInfo.a);
                                // A missing buffer or typeface becomes an error delivered to p on
                                // the callback.
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    metadata = new d1.g_2(typeface, com.bumptech.glide.d_2.s(buffer));
                                } catch (Throwable th3) {
                                    int i6 = n_2.a;
                                    Trace.endSection();
                                    throw th3;
                                }
                                Trace.endSection();
                            } catch (Throwable th5) {
                                int i7 = n_2.a;
                                Trace.endSection();
                                throw th5;
                            }
                            Trace.endSection();
                            synchronized (loader.u) {
                                // The callback is re-read and null-checked under the lock because
                                // loading ran outside it.
                                a.a_2 callback = loader.y;
                                if (callback != null) {
                                    callback.q(metadata);
                                }
                            }
                            loader.b();
                            return;
                        } else {
                            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                        }
                    } catch (Throwable th) {
                        // Any failure, including the throws above, goes to the callback's p
                        // instead of out of run, and b() then runs just as on success.
                        synchronized (loader.u) {
                            a.a_2 callback = loader.y;
                            if (callback != null) {
                                callback.p(th);
                            }
                        }
                        loader.b();
                        return;
                    }
                }
            case 15:
                ((g4.d_2) target).t(true);
                return;
            case 16:
                {
                    g4.j delegate = (g4.j) target;
                    boolean isPopupShowing = delegate.h.isPopupShowing();
                    delegate.t(isPopupShowing);
                    delegate.m = isPopupShowing;
                    return;
                }
            case 17:
                ((TextInputLayout) target).u.requestLayout();
                return;
            default:
                {
                    // The Bundle u is passed to owner.v.e and then nulled, so a repeat run passes
                    // null.
                    u_2 fragment = (u_2) target;
                    T_2 owner = fragment.f0;
                    Bundle bundle = fragment.u;
                    owner.v.e(bundle);
                    fragment.u = null;
                    return;
                }
        }
    }

}
