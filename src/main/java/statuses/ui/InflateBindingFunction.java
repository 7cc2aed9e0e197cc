/*
 * Inflates the saved-status layout and wraps it in a FragmentSavedStatusBinding, as a Kotlin
 * function reference of arity 3 held in the shared INFLATER instance. invoke takes an inflater, a
 * parent and an attach flag. It inflates without attaching, adds the root to the parent only when
 * asked, and then looks up the header and list children. A missing child ends in a
 * NullPointerException that names that child's resource.
 */
package statuses.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import app.ui.binding.FragmentSavedStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The single instance handed to the fragment's base constructor; its arity of 3 matches the
     * three arguments of invoke.
     */
    public static final InflateBindingFunction INFLATER = new InflateBindingFunction(3, FragmentSavedStatusBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentSavedStatusBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflating with attach false returns the new root itself rather than the parent, so the
        // binding can wrap it; attaching is done by hand just below.
        View root = layoutInflater.inflate(2131427392, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId starts as the header id so that a missing header is reported; it changes to
        // the list id only when the header is found but the list is not.
        int missingId = 2131230994;
        View headerView = ViewBindings.findChildViewById(root, 2131230994);
        if (headerView != null) {
            ThumbnailRowBinding header = ThumbnailRowBinding.bindCard(headerView);
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131231028);
            if (list != null) {
                return new FragmentSavedStatusBinding((ConstraintLayout) root, header, list);
            }
            missingId = 2131231028;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The message names the first missing view. If the header is missing, the list is never
        // looked up and only the header's name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InflateBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
