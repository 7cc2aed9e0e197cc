/*
 * A single Dialog subclass builds five different dialogs: folder access, exit, feedback, storage
 * permission and rate-us. The kind stored by the constructor selects the layout inflated in
 * onCreate, the binding type kept in binding, the click listeners attached, and how back presses
 * are handled. Each constructor stores an activity or fragment in listener, which the attached
 * listeners reach through this dialog. onCreate checks that every required child view exists
 * before it builds the binding, and names the first missing one in a NullPointerException.
 * sendFeedback and the feedback layout both cast listener to Activity, so they work only for the
 * single-argument constructor.
 */
package dialog;

import app.permission.BaseFragment;
import app.ui.binding.ButtonBarBinding;
import binding.DialogStoragePermissionBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.ThumbnailRowBinding;
import androidx.viewbinding.ViewBinding;
import listeners.RateUsRatingListener;
import runtime.Intrinsics;
import app.statussaver.util.StatusUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.core.utils.SimpleRatingBar;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Any kind not handled by an explicit case, including 4, builds the rate-us layout and keeps
 * default back handling unless it is 2 or 4.
 */
public final class CustomDialog extends Dialog {

   /**
    * Holds the object passed to the constructor: a StatusHomeFragment, a BaseFragment or an
    * Activity. Code that reads it casts it to the type its kind expects, so kind and constructor
    * must agree.
    */
   public final Object listener;
   /**
    * Null until onCreate runs. Afterwards it is a SummaryBinding for kinds 0 and 1, a
    * ButtonBarBinding for 2, a DialogStoragePermissionBinding for 3, and a ThumbnailRowBinding
    * otherwise.
    */
   public ViewBinding binding;
   // Selects the layout and the listeners this dialog is built with.
   public final int kind;

   /**
    * Both branches store the fragment. Only the parameter name reported by the null check differs:
    * "ratingListener" for kind 4 and "exitListener" for any other kind.
    */
   public CustomDialog(int kind, Activity activity, StatusHomeFragment statusHomeFragment) {
      super(activity);
      this.kind = kind;
      switch (kind) {
         case 4:
            Intrinsics.checkNotNullParameter("context", activity);
            Intrinsics.checkNotNullParameter("ratingListener", statusHomeFragment);
            this.listener = statusHomeFragment;
            break;
         default:
            Intrinsics.checkNotNullParameter("context", activity);
            Intrinsics.checkNotNullParameter("exitListener", statusHomeFragment);
            this.listener = statusHomeFragment;
            break;
      }
   }

   /**
    * Kind is fixed at 2 and the activity itself becomes listener, because the feedback layout's
    * inflater and sendFeedback both cast listener to Activity.
    */
   public CustomDialog(Activity activity) {
      super(activity);
      this.kind = 2;
      Intrinsics.checkNotNullParameter("context", activity);
      this.listener = activity;
   }

   /**
    * Opens a chooser for a mail message with a fixed recipient, the subject "Feedback" and the
    * given body. If no app can handle it, a toast is shown instead of an exception. Calling this
    * on a dialog whose listener is not an Activity fails at the cast.
    */
   public void sendFeedback(String body) {
      Context activity = (Activity) this.listener;
      Intrinsics.checkNotNullParameter("<this>", activity);
      Intent intent = new Intent("android.intent.action.SENDTO");
      // The empty mailto: data limits the matching apps to those that handle that scheme.
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mailbox.example"});
      intent.putExtra("android.intent.extra.SUBJECT", "Feedback");
      intent.putExtra("android.intent.extra.TEXT", body);
      try {
         activity.startActivity(Intent.createChooser(intent, "Send feedback"));
      } catch (ActivityNotFoundException e) {
         StatusUtils.showToast(activity, "No email clients installed.");
      }
   }

   /**
    * Kinds 2 and 4 dismiss only while showing and never call super. All other kinds use the
    * default Dialog back handling.
    */
   @Override
   public void onBackPressed() {
      switch (this.kind) {
         case 2:
            if (isShowing()) {
               dismiss();
               break;
            }
            break;
         case 4:
            if (isShowing()) {
               // The rate-us back press logs "onCancel" and dismisses. It calls no method on the
               // fragment, so no rating is reported.
               StatusHomeFragment statusHomeFragment = (StatusHomeFragment) this.listener;
               statusHomeFragment.getClass();
               Log.d("onCancel", "onCancel: cancel");
               dismiss();
               break;
            }
            break;
         default:
            super.onBackPressed();
            break;
      }
   }
/**
 * Both branches are identical apart from the kind label. The kind passed here still decides the
 * layout: 3 gives storage permission, 0 gives folder access, 1 gives exit.
 */
public CustomDialog(Activity activity, BaseFragment baseFragment, int kind) {
      super(activity);
      this.kind = kind;
      switch (kind) {
         case 3:
            Intrinsics.checkNotNullParameter("context", activity);
            Intrinsics.checkNotNullParameter("permissionListener", baseFragment);
            this.listener = baseFragment;
            break;
         default:
            Intrinsics.checkNotNullParameter("context", activity);
            Intrinsics.checkNotNullParameter("permissionListener", baseFragment);
            this.listener = baseFragment;
            break;
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      switch (this.kind) {
         case 0:
            super.onCreate(bundle);
            // The layout is inflated without a parent and not attached. The root is later set as
            // content with setContentView.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_folder_access, null, false);
            // Before each lookup, missingId is set to the id about to be searched. If a lookup
            // returns null, the nesting falls through to the throw with the id that failed. Some
            // views are looked up only to prove they exist and are not kept.
            int missingId = 2131230815;
            TextView folderFirstBtn = (TextView) ViewBindings.findChildViewById(rootView, 2131230815);
            if (folderFirstBtn != null) {
               missingId = 2131230845;
               if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131230845)) != null) {
                  missingId = 2131230899;
                  if (((CardView) ViewBindings.findChildViewById(rootView, 2131230899)) != null) {
                     missingId = 2131230916;
                     TextView folderSecondBtn = (TextView) ViewBindings.findChildViewById(rootView, 2131230916);
                     if (folderSecondBtn != null) {
                        missingId = 2131230920;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, 2131230920)) != null) {
                           missingId = 2131231012;
                           if (((TextView) ViewBindings.findChildViewById(rootView, 2131231012)) != null) {
                              missingId = 2131231335;
                              if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131231335)) != null) {
                                 missingId = 2131231392;
                                 View divider = ViewBindings.findChildViewById(rootView, 2131231392);
                                 if (divider != null) {
                                    // The layout's root must be a LinearLayout, otherwise this
                                    // cast throws.
                                    LinearLayout linearLayout = (LinearLayout) rootView;
                                    // The two found texts and the divider go into the binding. The
                                    // trailing 0 distinguishes it from the exit dialog's
                                    // SummaryBinding, which passes 1.
                                    this.binding = new SummaryBinding(linearLayout, folderFirstBtn, folderSecondBtn, divider, 0);
                                    setContentView(linearLayout);
                                    Window window = getWindow();
                                    if (window != null) {
                                       // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog
                                       // spans the screen width and is only as tall as its
                                       // content.
                                       window.setLayout(-1, -2);
                                       // The window's own background is made transparent, so only
                                       // the inflated layout is drawn.
                                       window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    Object currentBinding = this.binding;
                                    // Every wiring step re-reads the shared binding field and
                                    // checks it for null before casting. If the check fails, the
                                    // uninitialized-property exception names "binding".
                                    if (currentBinding != null) {
                                       SummaryBinding summaryBinding = (SummaryBinding) currentBinding;
                                       // Kind 0 wires the title and subtitle to
                                       // DismissClickListener 0 and 1. Kind 1 uses the same
                                       // binding shape with ExitDialogClickListener instead.
                                       summaryBinding.title.setOnClickListener(new DismissClickListener(this, 0));
                                       Object currentBinding2 = this.binding;
                                       if (currentBinding2 != null) {
                                          SummaryBinding summaryBinding2 = (SummaryBinding) currentBinding2;
                                          summaryBinding2.subtitle.setOnClickListener(new DismissClickListener(this, 1));
                                          return;
                                       }
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Example: if the first text is found but the LinearLayout searched next is not,
            // missingId already holds the second id. The message then carries that view's resource
            // name, not the first one's.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
         case 1:
            super.onCreate(bundle);
            // The exit dialog uses the same lookup order and ids as folder access. The only
            // difference is the fifth view, which is expected to be a TextView rather than an
            // ImageView.
            View rootView2 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exit, null, false);
            int missingId2 = 2131230815;
            TextView exitFirstBtn = (TextView) ViewBindings.findChildViewById(rootView2, 2131230815);
            if (exitFirstBtn != null) {
               missingId2 = 2131230845;
               if (((LinearLayout) ViewBindings.findChildViewById(rootView2, 2131230845)) != null) {
                  missingId2 = 2131230899;
                  if (((CardView) ViewBindings.findChildViewById(rootView2, 2131230899)) != null) {
                     missingId2 = 2131230916;
                     TextView exitSecondBtn = (TextView) ViewBindings.findChildViewById(rootView2, 2131230916);
                     if (exitSecondBtn != null) {
                        missingId2 = 2131230920;
                        if (((TextView) ViewBindings.findChildViewById(rootView2, 2131230920)) != null) {
                           missingId2 = 2131231012;
                           if (((TextView) ViewBindings.findChildViewById(rootView2, 2131231012)) != null) {
                              missingId2 = 2131231335;
                              if (((LinearLayout) ViewBindings.findChildViewById(rootView2, 2131231335)) != null) {
                                 missingId2 = 2131231392;
                                 View divider2 = ViewBindings.findChildViewById(rootView2, 2131231392);
                                 if (divider2 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) rootView2;
                                    // The same binding shape as kind 0, marked with 1.
                                    this.binding = new SummaryBinding(linearLayout2, exitFirstBtn, exitSecondBtn, divider2, 1);
                                    setContentView(linearLayout2);
                                    Window window2 = getWindow();
                                    if (window2 != null) {
                                       window2.setLayout(-1, -2);
                                       window2.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    Object currentBinding3 = this.binding;
                                    if (currentBinding3 != null) {
                                       SummaryBinding summaryBinding3 = (SummaryBinding) currentBinding3;
                                       // ExitDialogClickListener 0 asks the home fragment to run
                                       // FINISH and then dismisses; 1 only dismisses.
                                       summaryBinding3.title.setOnClickListener(new ExitDialogClickListener(this, 0));
                                       Object currentBinding4 = this.binding;
                                       if (currentBinding4 != null) {
                                          SummaryBinding summaryBinding4 = (SummaryBinding) currentBinding4;
                                          summaryBinding4.subtitle.setOnClickListener(new ExitDialogClickListener(this, 1));
                                          return;
                                       }
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(missingId2)));
         case 2:
            super.onCreate(bundle);
            // The inflater comes from listener, not getContext(), so this kind needs listener to
            // be an Activity.
            View rootView3 = LayoutInflater.from((Activity) this.listener).inflate(R.layout.dialog_feedback, null, false);
            // Eleven views are looked up in order. A button found by the first lookup and the
            // buttons from the seventh, eighth, ninth and eleventh lookups are kept. The button
            // from the sixth lookup, the Flow and the remaining views are only checked for
            // presence.
            int missingId3 = 2131230826;
            AppCompatButton adsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131230826);
            if (adsButton != null) {
               missingId3 = 2131230899;
               if (((CardView) ViewBindings.findChildViewById(rootView3, 2131230899)) != null) {
                  missingId3 = 2131230920;
                  if (((TextView) ViewBindings.findChildViewById(rootView3, 2131230920)) != null) {
                     missingId3 = 2131230988;
                     if (((Flow) ViewBindings.findChildViewById(rootView3, 2131230988)) != null) {
                        missingId3 = 2131231012;
                        if (((TextView) ViewBindings.findChildViewById(rootView3, 2131231012)) != null) {
                           missingId3 = 2131231175;
                           if (((AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131231175)) != null) {
                              missingId3 = 2131231176;
                              AppCompatButton savingButton = (AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131231176);
                              if (savingButton != null) {
                                 missingId3 = 2131231304;
                                 AppCompatButton slowButton = (AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131231304);
                                 if (slowButton != null) {
                                    missingId3 = 2131231313;
                                    AppCompatButton statusesButton = (AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131231313);
                                    if (statusesButton != null) {
                                       missingId3 = 2131231335;
                                       if (((LinearLayout) ViewBindings.findChildViewById(rootView3, 2131231335)) != null) {
                                          missingId3 = 2131231360;
                                          AppCompatButton otherButton = (AppCompatButton) ViewBindings.findChildViewById(rootView3, 2131231360);
                                          if (otherButton != null) {
                                             LinearLayout linearLayout3 = (LinearLayout) rootView3;
                                             // The five kept buttons are passed in lookup order.
                                             // Which binding field each lands in is decided by the
                                             // ButtonBarBinding constructor.
                                             this.binding = new ButtonBarBinding(linearLayout3, adsButton, savingButton, slowButton, statusesButton, otherButton);
                                             setContentView(linearLayout3);
                                             Window window3 = getWindow();
                                             if (window3 != null) {
                                                // The window is sized and given a transparent
                                                // background in the same way as in the other
                                                // layouts.
                                                window3.setLayout(-1, -2);
                                                window3.setBackgroundDrawableResource(android.R.color.transparent);
                                             }
                                             Object currentBinding5 = this.binding;
                                             if (currentBinding5 != null) {
                                                ButtonBarBinding buttonBarBinding = (ButtonBarBinding) currentBinding5;
                                                // The index passed to FeedbackClickListener does not
                                                // follow button order: first is 0, fifth 1, fourth
                                                // 2, second 3, third 4. Keep these pairs together
                                                // when buttons are reordered.
                                                buttonBarBinding.firstButton.setOnClickListener(new FeedbackClickListener(this, 0));
                                                Object currentBinding6 = this.binding;
                                                if (currentBinding6 != null) {
                                                   ButtonBarBinding buttonBarBinding2 = (ButtonBarBinding) currentBinding6;
                                                   buttonBarBinding2.fifthButton.setOnClickListener(new FeedbackClickListener(this, 1));
                                                   Object currentBinding7 = this.binding;
                                                   if (currentBinding7 != null) {
                                                      ButtonBarBinding buttonBarBinding3 = (ButtonBarBinding) currentBinding7;
                                                      buttonBarBinding3.fourthButton.setOnClickListener(new FeedbackClickListener(this, 2));
                                                      Object currentBinding8 = this.binding;
                                                      if (currentBinding8 != null) {
                                                         ButtonBarBinding buttonBarBinding4 = (ButtonBarBinding) currentBinding8;
                                                         buttonBarBinding4.secondButton.setOnClickListener(new FeedbackClickListener(this, 3));
                                                         Object currentBinding9 = this.binding;
                                                         if (currentBinding9 != null) {
                                                            ButtonBarBinding buttonBarBinding5 = (ButtonBarBinding) currentBinding9;
                                                            buttonBarBinding5.thirdButton.setOnClickListener(new FeedbackClickListener(this, 4));
                                                            return;
                                                         }
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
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
            throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(missingId3)));
         case 3:
            super.onCreate(bundle);
            // The storage permission layout repeats the folder access lookups. It adds an
            // AppCompatButton, kept as the action button, between the LinearLayout and the
            // CardView checks.
            View rootView4 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_storage_permission, null, false);
            int missingId4 = 2131230815;
            TextView permissionFirstBtn = (TextView) ViewBindings.findChildViewById(rootView4, 2131230815);
            if (permissionFirstBtn != null) {
               missingId4 = 2131230845;
               if (((LinearLayout) ViewBindings.findChildViewById(rootView4, 2131230845)) != null) {
                  missingId4 = 2131230860;
                  AppCompatButton permissionActionBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView4, 2131230860);
                  if (permissionActionBtn != null) {
                     missingId4 = 2131230899;
                     if (((CardView) ViewBindings.findChildViewById(rootView4, 2131230899)) != null) {
                        missingId4 = 2131230916;
                        TextView permissionSecondBtn = (TextView) ViewBindings.findChildViewById(rootView4, 2131230916);
                        if (permissionSecondBtn != null) {
                           missingId4 = 2131230920;
                           if (((TextView) ViewBindings.findChildViewById(rootView4, 2131230920)) != null) {
                              missingId4 = 2131231012;
                              if (((TextView) ViewBindings.findChildViewById(rootView4, 2131231012)) != null) {
                                 missingId4 = 2131231335;
                                 if (((LinearLayout) ViewBindings.findChildViewById(rootView4, 2131231335)) != null) {
                                    missingId4 = 2131231392;
                                    View divider3 = ViewBindings.findChildViewById(rootView4, 2131231392);
                                    if (divider3 != null) {
                                       LinearLayout linearLayout4 = (LinearLayout) rootView4;
                                       // The binding keeps the first text, the action button, the
                                       // second text and the divider. The listeners below reach
                                       // them as firstText, actionButton and secondText.
                                       this.binding = new DialogStoragePermissionBinding(linearLayout4, permissionFirstBtn, permissionActionBtn, permissionSecondBtn, divider3);
                                       setContentView(linearLayout4);
                                       Window window4 = getWindow();
                                       if (window4 != null) {
                                          window4.setLayout(-1, -2);
                                          window4.setBackgroundDrawableResource(android.R.color.transparent);
                                       }
                                       Object currentBinding10 = this.binding;
                                       if (currentBinding10 != null) {
                                          DialogStoragePermissionBinding permissionBinding = (DialogStoragePermissionBinding) currentBinding10;
                                          // StoragePermissionClickListener 0, 1 and 2 go to the first text,
                                          // the second text and the action button, in that order.
                                          permissionBinding.firstText.setOnClickListener(new StoragePermissionClickListener(this, 0));
                                          Object currentBinding11 = this.binding;
                                          if (currentBinding11 != null) {
                                             DialogStoragePermissionBinding permissionBinding2 = (DialogStoragePermissionBinding) currentBinding11;
                                             permissionBinding2.secondText.setOnClickListener(new StoragePermissionClickListener(this, 1));
                                             Object currentBinding12 = this.binding;
                                             if (currentBinding12 != null) {
                                                DialogStoragePermissionBinding permissionBinding3 = (DialogStoragePermissionBinding) currentBinding12;
                                                // This is the last listener set for this kind;
                                                // returning here skips the missing-view throw.
                                                permissionBinding3.actionButton.setOnClickListener(new StoragePermissionClickListener(this, 2));
                                                return;
                                             }
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // The message names whichever of the nine lookups failed first.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(missingId4)));
         default:
            super.onCreate(bundle);
            // The default branch serves kind 4 and any other kind not matched above. It inflates
            // the rate-us layout, which has six required views and no divider.
            View rootView5 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate_us, null, false);
            // This lookup order starts with the submit button, then checks the card, a text, an
            // image, the SimpleRatingBar and a LinearLayout.
            int missingId5 = 2131230860;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView5, 2131230860);
            if (submitButton != null) {
               missingId5 = 2131230899;
               if (((CardView) ViewBindings.findChildViewById(rootView5, 2131230899)) != null) {
                  missingId5 = 2131230920;
                  if (((TextView) ViewBindings.findChildViewById(rootView5, 2131230920)) != null) {
                     missingId5 = 2131231012;
                     if (((ImageView) ViewBindings.findChildViewById(rootView5, 2131231012)) != null) {
                        missingId5 = 2131231208;
                        SimpleRatingBar simpleRatingBar = (SimpleRatingBar) ViewBindings.findChildViewById(rootView5, 2131231208);
                        if (simpleRatingBar != null) {
                           missingId5 = 2131231335;
                           if (((LinearLayout) ViewBindings.findChildViewById(rootView5, 2131231335)) != null) {
                              LinearLayout linearLayout5 = (LinearLayout) rootView5;
                              // The binding stores the submit button and rating bar with the tag
                              // 4. The casts below read the rating bar back from caption and the
                              // button from thumbnail.
                              this.binding = new ThumbnailRowBinding(linearLayout5, submitButton, simpleRatingBar, 4);
                              setContentView(linearLayout5);
                              Window window5 = getWindow();
                              if (window5 != null) {
                                 window5.setLayout(-1, -2);
                                 window5.setBackgroundDrawableResource(android.R.color.transparent);
                              }
                              Object currentBinding13 = this.binding;
                              if (currentBinding13 != null) {
                                 ThumbnailRowBinding thumbnailRowBinding = (ThumbnailRowBinding) currentBinding13;
                                 ((SimpleRatingBar) thumbnailRowBinding.caption).setOnRatingBarChangeListener(new RateUsRatingListener(this, 5));
                                 Object currentBinding14 = this.binding;
                                 if (currentBinding14 != null) {
                                    ThumbnailRowBinding thumbnailRowBinding2 = (ThumbnailRowBinding) currentBinding14;
                                    ((AppCompatButton) thumbnailRowBinding2.thumbnail).setOnClickListener(new RateUsClickListener(this, 1));
                                    return;
                                 }
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        }
                     }
                  }
               }
            }
            // Reached when any of the six rate-us views is missing; it names the first missing
            // one.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(missingId5)));
      }
   }
}
