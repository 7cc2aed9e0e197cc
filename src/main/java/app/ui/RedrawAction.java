package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws its target; kind picks what the target is. Kind 2: a RecyclerView adapter, all of whose
 * items are redrawn (after a delayed refresh). Kind 9: the onboarding dots indicator.
 */
public final class RedrawAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public RedrawAction(Object target, int kind) {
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
                ((BaseDotsIndicator) this.target).refreshDots();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
