package app.permission;

import A5.l_2;

import Y.F_2;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import onboarding.OnboardingFragment;

import q5.m_2;

import s0.p_2;
import s0.s_2;
import s0.u_2;
import s0.y_2;

import app.statussaver.util.StatusUtils;

/**
 * Single-argument callback whose behaviour is chosen by mode; obj and target must match the types
 * that case casts to.
 */
public final class PermissionCallback extends B5.i implements l_2 {
    public final int mode;
    public final Object target;

    public PermissionCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object h(Object obj) {
        u_2 destination;
        switch (mode) {
            case 0:
            {
                Activity activity = (Activity) obj;
                B5.h_2.e("it", activity);
                y_2 navController = t3.e_2.d((BindingFragment) target);
                q5.e_2 backStack = navController.g;
                // This acts only on a non-empty back stack; the last entry's destination is
                // asserted non-null before use.
                if (!backStack.isEmpty()) {
                    s0.h_2 entry = (s0.h_2) backStack.q();
                    if (entry != null) {
                        destination = entry.s;
                    } else {
                        destination = null;
                    }
                    B5.h_2.b(destination);
                    if (navController.i(destination.y, true, false)) {
                        navController.b();
                    }
                }
                return p5.j.a;
            }
            case 1:
            {
                F5.a_2 range = (F5.c_2) obj;
                B5.h_2.e("it", range);
                String text = (String) target;
                // Range end s is inclusive, hence the +1. For example, r=2 and s=4 over "abcdef"
                // yields "cde".
                return text.subSequence(range.r, range.s + 1).toString();
            }
            case 2:
            {
                Activity activity2 = (Activity) obj;
                B5.h_2.e("it", activity2);

                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                SharedPreferences sharedPreferences = onboardingFragment.preferences;
                // Missing preferences end the call before anything is written or navigated.
                if (sharedPreferences == null) {
                    B5.h_2.h("sharedPreferences");
                    throw null;
                }

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This is written with apply(), so readers see false at once while the disk write
                // happens later.
                editor.putBoolean("is_first_launch", false);
                editor.apply();

                StatusUtils.runIfMainActivity(
                        onboardingFragment,
                        new UiActionLambda(onboardingFragment, 0, new s0.a_2(2131230792))
                );

                return p5.j.a;
            }
            case 3:
            {
                // The throwable is ignored; b() runs on every completion.
                Throwable th = (Throwable) obj;
                ((S5.h_2) target).b();
                return p5.j.a;
            }
            case 4:
            {
                Throwable th2 = (Throwable) obj;
                // A non-null throwable is forwarded first; the path removal below runs for null
                // too.
                if (th2 != null) {
                    ((F_2) target).w.g(new Y.i(th2));
                }
                Object obj2 = F_2.A;
                F_2 store = (F_2) target;
                // Removal by absolute path happens under lock F_2.A.
                synchronized (obj2) {
                    F_2.z.remove(store.b().getAbsolutePath());
                }
                return p5.j.a;
            }
            case 5:
            {
                // A collection that contains itself prints a placeholder instead of recursing.
                if (obj == ((q5.c_2) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            }
            case 6:
            {
                String str = (String) obj;
                B5.h_2.e("key", str);
                s_2 state = (s_2) target;
                ArrayList arrayList = state.d;
                Collection values = ((Map) ((p5.c_2) state.h).getValue()).values();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = ((Iterable) values).iterator();
                while (it.hasNext()) {
                    m_2.D(((p_2) it.next()).b, arrayList2);
                }
                // Returns false when the key appears in d, in any p.b among h's map values, or in
                // k's list, and true otherwise.
                if (q5.g_2.O(q5.g_2.O(arrayList, arrayList2), (Iterable) (List) ((p5.c_2) state.k).getValue()).contains(str)) {
                    return false;
                }
                else {
                    return true;
                }
            }
            default:
            {
                s0.h_2 entry2 = (s0.h_2) obj;
                B5.h_2.e("entry", entry2);
                return new c.h_2((u0.j) target, 1, entry2);
            }
        }
    }
}
