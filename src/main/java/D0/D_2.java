package D0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name the decompiled status grid adapter extends (`D_2`): a small
 * class so that its lines stay as written. d() is notifyDataSetChanged().
 */
@SuppressWarnings("rawtypes")
public abstract class D_2 extends RecyclerView.Adapter {
    public final void d() {
        notifyDataSetChanged();
    }
}
