package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Runs its action whenever the observed adapter's data changes (kind 3: the onboarding pager,
 * whose dots then redraw).
 */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0 action;
    public final int kind;

    public DataChangeObserver(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.action.invoke();
    }
}
