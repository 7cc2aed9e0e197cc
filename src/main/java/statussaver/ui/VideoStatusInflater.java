/*
 * Builds a FragmentVideoStatusBinding as the Function3 that BaseFragment receives through
 * INFLATER. It inflates the layout without attaching, adds the root to the parent only when the
 * flag is true, then looks up the header child and the list child. If either child is missing, it
 * throws a NullPointerException that names that view's resource.
 */
package statussaver.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Intrinsics;

import app.ui.binding.FragmentVideoStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

// Function reference to the binding's inflate(inflater, parent, attachToParent).
public final class VideoStatusInflater extends FunctionReferenceImpl implements Function3 {

   /**
    * Shared singleton. The name and signature strings only describe the referenced method and are
    * not used for the lookup below.
    */
   public static final VideoStatusInflater INFLATER = new VideoStatusInflater(3, FragmentVideoStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/studio/statussaver/databinding/FragmentVideoStatusBinding;", 0);

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup viewGroup = (ViewGroup) parentArg;
      boolean  attach = (Boolean)attachArg;

      FragmentVideoStatusBinding binding;

      Intrinsics.checkNotNullParameter("p0", inflater);

      // Inflation always uses attachToRoot false, and attaching is done by hand below. With attach
      // true and a null parent, addView throws.
      View root = inflater.inflate(2131427396, viewGroup,false);

      if (attach){
         viewGroup.addView(root);
      }
      // ID of the first required child view that could not be found
      int missingId = 2131230994;
      View headerView = ViewBindings.findChildViewById(root, 2131230994);
      if (headerView != null) {
         ThumbnailRowBinding header = ThumbnailRowBinding.bindCard(headerView);
         RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131231391);
         if (list != null) {
            binding = new FragmentVideoStatusBinding((ConstraintLayout) root, header, list);
         } else {
            missingId = 2131231391;
            binding = null;
         }
      } else {
         binding = null;
      }

      if (binding != null) {
         return binding;
      }
      // The exception names the resource of whichever required view was not found.
      String name = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   public VideoStatusInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
