/*
 * Acts as a three-argument function reference to FragmentStatusViewerBinding.inflate, taking a
 * LayoutInflater, a parent ViewGroup and an attach flag. invoke inflates fragment_status_viewer
 * and adds it to the parent only when asked. It then looks up each required child by ID in a fixed
 * order. If all of them are found, it builds a FragmentStatusViewerBinding from the root and the
 * views it keeps. The first missing view ends the chain and is reported by resource name in a
 * NullPointerException. Several views are looked up only to confirm they exist and are not passed
 * to the binding.
 */
package app.statusviewer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.FragmentStatusViewerBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torrebex.brain.statussaver.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import runtime.Intrinsics;

/**
 * Inflates fragment_status_viewer and wraps its views in a FragmentStatusViewerBinding. It throws if any
 * required view is absent.
 */
public final class StatusViewerBinder extends FunctionReferenceImpl implements Function3 {
    /**
     * invoke reads no fields, so this one instance serves every call.
     */
    public static final StatusViewerBinder INFLATER = new StatusViewerBinder(3, FragmentStatusViewerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torrebex/brain/statussaver/databinding/FragmentStatusViewerBinding;", 0);

    /**
     * The arguments arrive as Object and are cast here, so a wrong type fails with
     * ClassCastException, and a null attach flag fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter("p0", inflater);
        // Inflation never attaches, so root is always the inflated layout itself rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_status_viewer, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; when it is
        // false, parent only supplies layout parameters during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each ID is stored in missingId before its lookup. When a lookup yields null, it names exactly
        // that view, and views are reported in this order.
        int missingId = R.id.ad_layout;
        // ad_layout, button_bar, info_bar, share and whatsapp_layout are only tested for presence;
        // their views are not kept.
        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.ad_layout)) != null) {
            missingId = R.id.btn_delete;
            // Views that the binding needs, such as frameLayout here, are held in locals so they
            // can all be passed to the constructor at the end.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.btn_delete);
            if (frameLayout != null) {
                missingId = R.id.button_bar;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.button_bar)) != null) {
                    missingId = R.id.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
                    if (imageView != null) {
                        missingId = R.id.icon_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.icon_layout);
                        if (linearLayout != null) {
                            missingId = R.id.icon_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.icon_text);
                            if (textView != null) {
                                missingId = R.id.info_bar;
                                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.info_bar)) != null) {
                                    missingId = R.id.iv_share;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_share);
                                    if (imageView2 != null) {
                                        missingId = R.id.share_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share_layout);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.shimmer_container;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmer_container);
                                            if (shimmerFrameLayout != null) {
                                                missingId = R.id.share;
                                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.share)) != null) {
                                                    missingId = R.id.share_bar;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share_bar);
                                                    if (linearLayout3 != null) {
                                                        missingId = R.id.thumbNailContainer;
                                                        // thumbNailContainer is read as a plain View because
                                                        // it is handed to ThumbnailRowBinding.bindThumbnail,
                                                        // which builds the nested row binding from it.
                                                        View thumbNailContainer = ViewBindings.findChildViewById(root, R.id.thumbNailContainer);
                                                        if (thumbNailContainer != null) {
                                                            // bindThumbnail runs before viewpager is checked, so
                                                            // the nested binding is built even when a later
                                                            // lookup fails.
                                                            ThumbnailRowBinding bind = ThumbnailRowBinding.bindThumbnail(thumbNailContainer);
                                                            missingId = R.id.viewpager;
                                                            // Example: if every view up to thumbNailContainer
                                                            // exists but viewpager does not, missingId stays
                                                            // R.id.viewpager and the exception names that ID.
                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewpager);
                                                            if (viewPager2 != null) {
                                                                missingId = R.id.whatsapp;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.whatsapp);
                                                                if (imageView3 != null) {
                                                                    missingId = R.id.whatsapp_layout;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.whatsapp_layout)) != null) {
                                                                        // The layout root must be a ConstraintLayout for
                                                                        // this cast. The argument order must match
                                                                        // FragmentStatusViewerBinding's constructor.
                                                                        return new FragmentStatusViewerBinding((ConstraintLayout) root, frameLayout, imageView, linearLayout, textView, imageView2, linearLayout2, shimmerFrameLayout, linearLayout3, bind, viewPager2, imageView3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" form, for example
        // "com.torrebex.brain.statussaver:id/viewpager".
        String resourceName = root.getResources().getResourceName(missingId);
        // Throwing instead of returning null means a caller gets either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arity of 3, the owner class, the name "inflate" and its signature are passed to
     * FunctionReferenceImpl as this reference's metadata; INFLATER passes 0 for flags.
     */
    public StatusViewerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
