/*
 * Routes clicks on home-screen views to the fragment and its StatusViewModel, with the action
 * fixed for each listener instance. Actions 0 to 3 close the drawer first and hand any follow-up
 * to StatusUtils.runIfMainActivity. The remaining actions set values on the view model's fields
 * through setValue, several of them branching on FileUtil.copyCount.
 */
package app.home;

import android.view.View;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import statussaver.StatusViewModel;

import app.permission.SafeCallLambda;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentStatusHomeBinding;
import app.statussaver.FileUtil;

import runtime.Intrinsics;

public final class StatusHomeClickListener implements View.OnClickListener {

    public final int action;
    public final StatusHomeFragment fragment;

    public StatusHomeClickListener(StatusHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StatusHomeFragment fragment = this.fragment;

        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusHomeFragment.closeDrawer(fragment);
                // Actions 0 and 1 wrap the fragment in different handler types, SafeCallLambda
                // with kind 2 and HomeActionHandler with kind 3; runIfMainActivity decides whether
                // either one runs.
                StatusUtils.runIfMainActivity(fragment, new SafeCallLambda(fragment, 2));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusHomeFragment.closeDrawer(fragment);
                StatusUtils.runIfMainActivity(fragment, new HomeActionHandler(fragment, 3));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusHomeFragment.closeDrawer(fragment);
                // Uses the shared ActivityAction instance, which shows a CustomDialog for the
                // activity it receives.
                StatusUtils.runIfMainActivity(fragment, ActivityAction.SHOW_FEEDBACK);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusHomeFragment.closeDrawer(fragment);
                // Action 3 only closes the drawer.
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // copyCount chooses which select-all flag is raised: 0 sets imageSelectAll, 1 sets
                // videoSelectAll and 2 sets savedSelectAll. Any other value, such as 3 or -1, does
                // nothing at all, not even the icon toggle.
                int position = FileUtil.copyCount;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            fragment.toggleIcon();
                            StatusViewModel viewModel = fragment.getViewModel();
                            Boolean value = Boolean.TRUE;
                            viewModel.savedSelectAll.setValue(value);
                        }
                    } else {
                        fragment.toggleIcon();
                        StatusViewModel viewModel = fragment.getViewModel();
                        Boolean value = Boolean.TRUE;
                        viewModel.videoSelectAll.setValue(value);
                    }
                } else {
                    fragment.toggleIcon();
                    StatusViewModel viewModel = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel.imageSelectAll.setValue(value);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.updateSelection();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Only 0 requests an image save; any non-zero copyCount, including 2, sets
                // videoSaveRequest.
                if (FileUtil.copyCount == 0) {
                    StatusViewModel viewModel = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel.imageSaveRequest.setValue(value);
                } else {
                    StatusViewModel viewModel = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel.videoSaveRequest.setValue(value);
                }
                FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) fragment.binding;
                // binding is checked for null, so the panel is hidden only when a binding exists;
                // the toggle and background reset below run in either case.
                if (binding != null) {
                    StatusUtils.hideView(binding.panel.container);
                }
                fragment.iconToggled = false;
                fragment.setBackgroundRes(R.drawable.icon_background_normal);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Action 7 also clears the icon toggle and restores the normal background before
                // posting menu code 1; action 8 and the default post 2 and 3 and leave the icon as
                // it is.
                fragment.iconToggled = false;
                fragment.setBackgroundRes(R.drawable.icon_background_normal);
                StatusViewModel viewModel = fragment.getViewModel();
                Integer type = 1;
                viewModel.savedMenuAction.setValue(type);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusViewModel viewModel = fragment.getViewModel();
                Integer type = 2;
                viewModel.savedMenuAction.setValue(type);
                return;
            }
            // Any action above 8, or any negative action, lands here and posts code 3.
            default: {
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StatusViewModel viewModel = fragment.getViewModel();
                Integer type = 3;
                viewModel.savedMenuAction.setValue(type);
                return;
            }
        }
    }
}
