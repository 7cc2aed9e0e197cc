package app.permission;

import A5.q_2;

import B5.h_2;

import K5.x_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;

import l0.u_2;

/**
 * Fragment that holds its binding from B() until D() clears it.
 */
public abstract class BindingFragment extends u_2 {
    public P0.a_2 binding;
    public final B5.g_2 bindingInflater;

    public BindingFragment(q_2 inflater) {
        this.bindingInflater = (B5.g_2) inflater;
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h_2.e("inflater", layoutInflater);
        Boolean bool = Boolean.FALSE;
        P0.a_2 inflated = (P0.a_2)
                ((q_2) this.bindingInflater).b(layoutInflater, viewGroup, bool);
        this.binding = inflated;
        // A null binding yields no view.
        if (inflated != null) {
            return inflated.b();
        }
        return null;
    }

    @Override
    public final void C() {
        this.U = true;
        x_2.d(P_2.g(this));
    }

    @Override
    public final void D() {
        this.U = true;
        // binding is cleared here; the posted setup action checks for null before using it.
        this.binding = null;
    }

    @Override
    public final void M(View view, Bundle bundle) {
        h_2.e("view", view);
        // The setup callbacks are posted so they run after this call returns; the bundle is not
        // used by the posted action.
        view.post(new DeferredAction(this, bundle, 0));
    }

    public void onBindingReady(P0.a_2 binding) {
        h_2.e("<this>", binding);
    }

    public void onBindingPrepared(P0.a_2 binding) {
        h_2.e("<this>", binding);
    }

    public void onBindingSetup() {
    }
}
