package D0;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * RecyclerView.AdapterDataObserver that R8 merged for several owners; kind 3 (dotsindicator's
 * pager observer, UiActionLambda kind 6) runs its action whenever the adapter's data changes.
 */
public final class V_2 extends RecyclerView.AdapterDataObserver {
    public final Function0 action;
    public final int kind;

    public V_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.action.invoke();
    }
}
