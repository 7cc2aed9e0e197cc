/*
 * A function reference that inflates the localization fragment's layout and binds its four
 * required child views into a FragmentLocalizationBinding. The children are looked up one after
 * another, and missingId tracks the id being sought, so a failed lookup throws a
 * NullPointerException naming that view. The root is attached to the parent only when the flag is
 * true.
 */
package localization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentLocalizationBinding;
import app.ui.binding.ThumbnailRowBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;


public final class LocalizationBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The shared instance takes three arguments: an inflater, a parent and an attach flag.
     */
    public static final LocalizationBindingInflater inflater = new LocalizationBindingInflater(3, FragmentLocalizationBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentLocalizationBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws on a null flag, and a true flag with a null parent fails at addView.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflation never attaches directly; when requested, the root is added afterwards, so the
        // binding always wraps the inflated root rather than the parent.
        View root = layoutInflater.inflate(2131427389, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId is advanced before each lookup. For example, if the frame and list are found
        // but the button is not, the exception names the button's id.
        int missingId = 2131231042;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131231042);
        if (frameLayout != null) {
            missingId = 2131231059;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131231059);
            if (recyclerView != null) {
                missingId = 2131231248;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131231248);
                if (appCompatButton != null) {
                    missingId = 2131231362;
                    View header = ViewBindings.findChildViewById(root, 2131231362);
                    if (header != null) {
                        // The root must be a ConstraintLayout, and the header view is bound
                        // through ThumbnailRowBinding.
                        return new FragmentLocalizationBinding((ConstraintLayout) root, frameLayout, recyclerView, appCompatButton, ThumbnailRowBinding.bindThumbnail(header));
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LocalizationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
