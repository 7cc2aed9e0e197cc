/*
 * Inflates the home-screen layout and builds a FragmentStatusHomeBinding by finding every required
 * view by id, throwing a NullPointerException that names the first id not found. The lookups run
 * in a fixed order: root-level views, then the children of the card grid, more root-level views,
 * the children of the panel, and finally the last root-level views. The two nested bindings,
 * CardGridBinding and PanelBinding, are built from the grid and the panel before the outer
 * binding. The shared INFLATER instance lets callers pass this inflate step as a three-argument
 * function.
 */
package app.home;

import kotlin.jvm.functions.Function3;

import app.ui.binding.CardGridBinding;
import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.PanelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.core.utils.FullDrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import runtime.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

/**
 * Acts as a function reference to the binding's inflate method: it takes the inflater, the parent
 * and the attach flag, and returns the finished binding.
 */
public final class StatusHomeInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared instance. Arity 3 matches the three arguments invoke takes, and the name and signature
     * describe the binding's static inflate method.
     */
    public static final StatusHomeInflater INFLATER = new StatusHomeInflater(3,
            FragmentStatusHomeBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;" +
            "Landroid/view/ViewGroup;Z)" +
            "Lcom/torrebex/brain/statussaver/databinding/" +
            "FragmentStatusHomeBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // attachArg is unboxed, so it must be a non-null Boolean; only the inflater gets an
        // explicit null check.
        boolean attach = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter("p0", inflater);

        // Inflating with attachToRoot false returns the layout's own root view rather than the
        // parent, which the casts and lookups below depend on; attaching is done separately
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_status_home, parent, false);

        if (attach) {
            // When attach is true the root is added to parent here, so parent must be non-null in
            // that case.
            parent.addView(root);
        }

        // Each id is remembered before its lookup so that a missing view can be reported by name.
        int missingId = 2131230802;
        // If this first lookup fails, control leaves the labelled block at once and throws with
        // missingId still holding this id.
        RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131230802);
        // The label lets failures among root-level lookups that come after the grid jump past the
        // card-grid and panel throws to the final throw, which reports missingId against the
        // root's resources.
        found: {
            if (topLayout != null) {
                // missingId is advanced only after the previous lookup succeeds, so it always
                // names the lookup in progress.
                missingId = 2131230949;
                // The card grid is kept as a plain View because its children are searched inside
                // it; it is cast to ConstraintLayout only once all of them are present.
                View cardGridView = ViewBindings.findChildViewById(root, 2131230949);
                if (cardGridView != null) {
                    // Two counters track misses inside the grid: missingChildId for the action
                    // button, and missingCardId for every later grid lookup, which is copied into
                    // missingChildId just before the grid's throw.
                    int missingChildId = 2131230859;
                    // This is the only grid lookup reported directly through missingChildId; if it
                    // fails, the copy from missingCardId is skipped and this id is reported.
                    AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(cardGridView, 2131230859);
                    if (actionButton != null) {
                        int missingCardId = 2131230872;
                        ConstraintLayout firstCard = (ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131230872);
                        if (firstCard != null) {
                            missingCardId = 2131230931;
                            // Some lookups, like this one, only check that the view is present;
                            // the result is not passed to CardGridBinding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131230931) != null) {
                                missingCardId = 2131230950;
                                if ((LinearLayout) ViewBindings.findChildViewById(cardGridView, 2131230950) != null) {
                                    missingCardId = 2131230974;
                                    // Views that CardGridBinding needs are kept in locals, but
                                    // missingCardId is still set before each lookup so that a miss
                                    // can be named.
                                    ConstraintLayout secondCard = (ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131230974);
                                    if (secondCard != null) {
                                        missingCardId = 2131230975;
                                        if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131230975) != null) {
                                            missingCardId = 2131231043;
                                            if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131231043) != null) {
                                                missingCardId = 2131231053;
                                                if ((LinearLayout) ViewBindings.findChildViewById(cardGridView, 2131231053) != null) {
                                                    missingCardId = 2131231201;
                                                    ConstraintLayout thirdCard = (ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131231201);
                                                    if (thirdCard != null) {
                                                        missingCardId = 2131231202;
                                                        if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131231202) != null) {
                                                            missingCardId = 2131231206;
                                                            ConstraintLayout fourthCard = (ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131231206);
                                                            if (fourthCard != null) {
                                                                missingCardId = 2131231207;
                                                                if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131231207) != null) {
                                                                    missingCardId = 2131231249;
                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(cardGridView, 2131231249);
                                                                    if (titleText != null) {
                                                                        missingCardId = 2131231330;
                                                                        ConstraintLayout fifthCard = (ConstraintLayout) ViewBindings.findChildViewById(cardGridView, 2131231330);
                                                                        if (fifthCard != null) {
                                                                            missingCardId = 2131231331;
                                                                            if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131231331) != null) {
                                                                                missingCardId = 2131231407;
                                                                                if ((ImageView) ViewBindings.findChildViewById(cardGridView, 2131231407) != null) {
                                                                                    // Reached only after every grid lookup has
                                                                                    // succeeded; the grid view itself becomes the nested
                                                                                    // binding's root.
                                                                                    CardGridBinding cardGridBinding = new CardGridBinding((ConstraintLayout) cardGridView,
                                                                                            actionButton, firstCard, secondCard, thirdCard,
                                                                                            fourthCard, titleText, fifthCard);
                                                                                    // The root is cast to FullDrawerLayout without a
                                                                                    // check and is passed in both the first and the
                                                                                    // fourth position of the outer binding.
                                                                                    FullDrawerLayout drawer = (FullDrawerLayout) root;
                                                                                    // From here root-level lookups set missingId again,
                                                                                    // and a miss among them falls through to the break
                                                                                    // further down.
                                                                                    missingId = 2131230952;
                                                                                    // The navigation view is only checked for presence
                                                                                    // and is not stored.
                                                                                    if ((NavigationView) ViewBindings.findChildViewById(root, 2131230952) != null) {
                                                                                        missingId = 2131230991;
                                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131230991);
                                                                                        if (frameLayout != null) {
                                                                                            missingId = 2131231250;
                                                                                            View panelView = ViewBindings.findChildViewById(root, 2131231250);
                                                                                            if (panelView != null) {
                                                                                                // missingChildId still holds the value set before
                                                                                                // the action-button lookup, which is the same id
                                                                                                // looked up here, so a missing view is reported
                                                                                                // correctly without reassigning it; this time the
                                                                                                // search is inside the panel, not the grid.
                                                                                                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(panelView, 2131230859);
                                                                                                if (closeIcon != null) {
                                                                                                    missingChildId = 2131230910;
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(panelView, 2131230910) != null) {
                                                                                                        missingChildId = 2131230911;
                                                                                                        LinearLayout firstAction = (LinearLayout) ViewBindings.findChildViewById(panelView, 2131230911);
                                                                                                        if (firstAction != null) {
                                                                                                            missingChildId = 2131230939;
                                                                                                            LinearLayout secondAction = (LinearLayout) ViewBindings.findChildViewById(panelView, 2131230939);
                                                                                                            if (secondAction != null) {
                                                                                                                missingChildId = 2131231213;
                                                                                                                LinearLayout thirdAction = (LinearLayout) ViewBindings.findChildViewById(panelView, 2131231213);
                                                                                                                if (thirdAction != null) {
                                                                                                                    missingChildId = 2131231244;
                                                                                                                    ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(panelView, 2131231244);
                                                                                                                    if (firstIcon != null) {
                                                                                                                        missingChildId = 2131231246;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(panelView, 2131231246) != null) {
                                                                                                                            // For this lookup the id is assigned in the else
                                                                                                                            // branch instead of beforehand, so missingChildId
                                                                                                                            // changes to it only when the lookup fails.
                                                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(panelView, 2131231250) != null) {
                                                                                                                                missingChildId = 2131231251;
                                                                                                                                TextView countText = (TextView) ViewBindings.findChildViewById(panelView, 2131231251);
                                                                                                                                if (countText != null) {
                                                                                                                                    missingChildId = 2131231253;
                                                                                                                                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(panelView, 2131231253);
                                                                                                                                    if (secondIcon != null) {
                                                                                                                                        missingChildId = 2131231257;
                                                                                                                                        LinearLayout fourthAction = (LinearLayout) ViewBindings.findChildViewById(panelView, 2131231257);
                                                                                                                                        if (fourthAction != null) {
                                                                                                                                            missingChildId = 2131231259;
                                                                                                                                            ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(panelView, 2131231259);
                                                                                                                                            if (thirdIcon != null) {
                                                                                                                                                // The panel root is cast to ConstraintLayout only
                                                                                                                                                // after all panel children are found, and it is
                                                                                                                                                // passed both as the binding's root and as its last
                                                                                                                                                // argument.
                                                                                                                                                ConstraintLayout panelRoot = (ConstraintLayout) panelView;
                                                                                                                                                PanelBinding panelBinding = new PanelBinding(panelRoot, closeIcon, firstAction,
                                                                                                                                                        secondAction, thirdAction, firstIcon, countText, secondIcon,
                                                                                                                                                        fourthAction, thirdIcon, panelRoot);
                                                                                                                                                // The remaining root-level lookups come after the
                                                                                                                                                // panel; any miss among them reaches the labelled
                                                                                                                                                // break below.
                                                                                                                                                missingId = 2131231262;
                                                                                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131231262);
                                                                                                                                                if (shimmerFrameLayout != null) {
                                                                                                                                                    missingId = 2131231315;
                                                                                                                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, 2131231315);
                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                        missingId = 2131231363;
                                                                                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131231363);
                                                                                                                                                        if (materialToolbar != null) {
                                                                                                                                                            missingId = 2131231394;
                                                                                                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, 2131231394);
                                                                                                                                                            if (viewPager2 != null) {
                                                                                                                                                                // The only normal exit, reached when every required
                                                                                                                                                                // view is present; every other path ends in a throw.
                                                                                                                                                                return new FragmentStatusHomeBinding(drawer, topLayout, cardGridBinding, drawer,
                                                                                                                                                                        frameLayout, panelBinding, shimmerFrameLayout, tabLayout,
                                                                                                                                                                        materialToolbar, viewPager2);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // Reached only when a root-level lookup after the
                                                                                                                                                // panel fails; breaking out skips the panel throw,
                                                                                                                                                // which would otherwise report a panel id instead of
                                                                                                                                                // missingId.
                                                                                                                                                break found;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingChildId = 2131231250;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a panel child is missing; the name is
                                                                                                // resolved through the panel's resources, and
                                                                                                // getResourceName returns the full package, type and
                                                                                                // entry name.
                                                                                                String resourceName = panelView.getResources().getResourceName(missingChildId);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when the navigation view, the frame layout
                                                                                    // or the panel is missing at root level; it skips
                                                                                    // the grid throw so that missingId is reported
                                                                                    // instead of a grid id.
                                                                                    break found;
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
                        // Any failed grid lookup after the action button ends up here, so the last
                        // card id assigned is reported. For example, if the first card is missing,
                        // missingCardId still holds the value set just before that lookup.
                        missingChildId = missingCardId;
                    }
                    // For example, if the action button is missing, the copy above is skipped and
                    // the id set just before the button lookup is reported.
                    String resourceName = cardGridView.getResources().getResourceName(missingChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached directly for a missing top layout or card grid, or through either labelled
        // break; the message names missingId as a full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * INFLATER passes arity 3, the binding class, the method name and its JVM signature, and flags
     * 0 to FunctionReferenceImpl.
     */
    public StatusHomeInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
