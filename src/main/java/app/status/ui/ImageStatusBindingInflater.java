/*
 * Inflates the image-status layout and wraps its root and two required children in a
 * FragmentImageStatusBinding, as a three-argument function object that ImageStatusFragment hands
 * to its base class through INSTANCE. invoke takes the inflater, the parent and the attach flag,
 * inflates, attaches if asked, then looks up the header view and then the RecyclerView; if either
 * is absent it throws instead of returning a partial binding.
 */
package app.status.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ImageStatusBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class has no per-call state, so one shared instance serves every fragment; arity 3
     * matches the three parameters of invoke.
     */
    public static final ImageStatusBindingInflater INSTANCE = new ImageStatusBindingInflater(3, FragmentImageStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentImageStatusBinding;", 0);

    public ImageStatusBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done by the explicit addView below when the flag is true.
        View root = layoutInflater.inflate(2131427388, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Id of the first required child view that could not be found
        int missingId = 2131230994;
        View headerView = ViewBindings.findChildViewById(root, 2131230994);
        if (headerView != null) {
            ThumbnailRowBinding header = ThumbnailRowBinding.bindCard(headerView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131231028);
            if (recyclerView != null) {
                return new FragmentImageStatusBinding((ConstraintLayout) root, header, recyclerView);
            }
            // Reached only when the header was found but the list was not, so the error names the
            // RecyclerView id instead of the header id.
            missingId = 2131231028;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
