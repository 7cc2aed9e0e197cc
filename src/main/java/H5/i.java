package H5;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument actions that R8 merged into one class; kind picks the action. Kind 2: the adapter
 * (target) redraws every item, e.g. after a delayed refresh.
 */
public final class i extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public i(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((RecyclerView.Adapter) this.target).notifyDataSetChanged();
                break;
            case 9:
                // The onboarding dots (UiActionLambda kind 6) redraw after the pager's data changes.
                ((com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator) this.target).refreshDots();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
