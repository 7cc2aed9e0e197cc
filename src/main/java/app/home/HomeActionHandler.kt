/*
 * Routes the status home fragment's callbacks through one function object, picking the branch by
 * the integer kind fixed at construction. Branches chain by building new handlers with other kinds
 * and passing them to runIfMainActivity. Kind 10 schedules pager setup (15), tab attachment (14)
 * and exit-banner loading (8), and kind 5 schedules native-ad loading (4), which either requests
 * an ad or renders the cached one (11). Kind 9 can start the exit flow (2). That flow shows either
 * an overlay holding the banner stored by kinds 6 and 7 or a rating dialog whose result reaches
 * kinds 0 and 1. Shared state lives in the fragment's fields and binding, NativeAdHolder,
 * ExitDialogController and FileUtil.copyCount.
 */
package app.home

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import support.BannerAdListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import actions.AdLoadedAction
import app.ads.NativeAdHolder
import app.ads.listeners.AdErrorListener
import app.appopen.log.AdLoadedListener
import app.appopen.log.ExitAdDialogClickListener
import app.controller.ExitDialogController
import dialog.ActionClickListener
import dialog.CustomDialog
import dialog.DismissClickListener
import app.statussaver.FileUtil
import app.jobs.ExitRatingListener
import app.jobs.TaskRunnable
import app.permission.PermissionStateUpdater
import app.status.ui.ImageStatusFragment
import app.statussaver.util.StatusUtils
import app.tabs.TabConfigurator
import com.torrebex.brain.statussaver.R
import com.torrebex.brain.statussaver.core.utils.CustomRatingBar
import com.torrebex.brain.statussaver.presentation.activities.MainActivity
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdSize
import app.statussaver.util.StatusUtils.runIfMainActivity
import androidx.fragment.app.Fragment
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.permission.UiActionLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import statuses.ui.StatusSaverFragment
import statussaver.ui.VideoStatusFragment
import androidx.viewbinding.ViewBindings

/** Callbacks of [StatusHomeFragment]; [kind] selects which one runs. */
class HomeActionHandler(
    private val fragment: StatusHomeFragment,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Each branch casts value to the type its caller sends (Int, String, Activity, AdView or
     * Boolean), so a value of another type throws ClassCastException; only kind 6 ignores value.
     * Any kind not listed below, including 15, falls through to the pager setup in the final
     * branch.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null rating is accepted: the preference is still written, but the activity
                // stays open.
                val rating = value as Int?
                StatusUtils.setFlagTrue(fragment.sharedPreferences, "firstTimeRateUs")
                // Only a rating of 4 or more closes the app. For example, 5 clears the cached
                // native ad and finishes the host activity, while 3 leaves both untouched.
                if (rating != null && rating >= 4) {
                    NativeAdHolder.nativeAd = null
                    fragment.requireActivity().finish()
                }
            }
            1 -> {
                // The string is cast but never read; reaching this kind always clears the cached
                // native ad and finishes the activity.
                value as String?
                NativeAdHolder.nativeAd = null
                fragment.requireActivity().finish()
            }
            2 -> {
                val activity = value as Activity
                // A non-null exitBanner, stored by kind 7 and cleared by kind 6, selects the ad
                // overlay; otherwise the rating dialog or CustomDialog is shown.
                val exitBanner = fragment.exitBanner
                if (exitBanner != null) {
                    val hostActivity = fragment.requireActivity()
                    val inflater = LayoutInflater.from(hostActivity)
                    val root = inflater.inflate(R.layout.dialog_native_ad_overlay, null, false)
                    val ctaViewRaw = ViewBindings.findChildViewById<View>(root, R.id.cta_view)
                    // Each of the four views is looked up by id, and a missing one throws
                    // NullPointerException naming that id, so the overlay layout must keep all
                    // four.
                    val cta = (ctaViewRaw as TextView?)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(
                                R.id.cta_view
                            )
                        )
                    val bannerContainerRaw = ViewBindings.findChildViewById<View>(root, R.id.banner_container)
                    val adContainer = (bannerContainerRaw as FrameLayout?)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(
                                R.id.banner_container
                            )
                        )
                    val backButtonRaw = ViewBindings.findChildViewById<View>(root, R.id.back_button)
                    val backButton = (backButtonRaw as TextView?)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(
                                R.id.back_button
                            )
                        )
                    val leaveButtonRaw = ViewBindings.findChildViewById<View>(root, R.id.leave_button)
                    val leaveButton = (leaveButtonRaw as TextView?)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(
                                R.id.leave_button
                            )
                        )
                    val dialogRoot = root as ConstraintLayout
                    // The container is emptied and the banner detached from any earlier parent
                    // before addView, because adding a view that still has a parent throws; this
                    // lets the same banner appear each time the overlay opens.
                    if (adContainer.childCount > 0) {
                        adContainer.removeAllViews()
                    }
                    if (exitBanner.parent != null) {
                        (exitBanner.parent as ViewGroup).removeView(exitBanner)
                    }
                    adContainer.addView(exitBanner)
                    // The CTA and back buttons share listener code 0 and the leave button uses
                    // code 1, all bound to the host activity.
                    cta.setOnClickListener(ExitAdDialogClickListener(hostActivity, 0))
                    backButton.setOnClickListener(ExitAdDialogClickListener(hostActivity, 0))
                    leaveButton.setOnClickListener(ExitAdDialogClickListener(hostActivity, 1))
                    // The controller is created once and kept in the shared field, while the
                    // Dialog is rebuilt on every call and replaces the previous exitDialog.
                    if (ExitDialogController.controller == null) {
                        ExitDialogController.controller = ExitDialogController(11)
                    }
                    val localDialog = Dialog(hostActivity)
                    localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    ExitDialogController.exitDialog = localDialog
                    ExitDialogController.exitDialog?.setContentView(dialogRoot)
                    ExitDialogController.exitDialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ExitDialogController.exitDialog?.setCancelable(true)
                    val metrics = DisplayMetrics()
                    hostActivity.windowManager.defaultDisplay.getMetrics(metrics)
                    val width = metrics.widthPixels
                    // This second setLayout overrides the first and sets the width to 90% of the
                    // display, e.g. 1080 px gives 972 px, with the height wrapping the content.
                    ExitDialogController.exitDialog?.window?.setLayout(
                        (width * 0.9f).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ExitDialogController.exitDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The dialog only shows when it is not already showing. If exitDialog is
                    // null, the comparison is false and nothing is shown.
                    if (ExitDialogController.controller != null && ExitDialogController.exitDialog?.isShowing == false) {
                        ExitDialogController.exitDialog?.show()
                    }
                } else {
                    // isFilterPending is read in kind 5 from the firstTimeRateUs preference, the
                    // key kind 0 passes to setFlagTrue. The rating dialog is chosen while it reads
                    // false, and CustomDialog kind 1 once it reads true.
                    if (!fragment.isFilterPending) {
                        val onRated = HomeActionHandler(fragment, 0)
                        val onDone = HomeActionHandler(fragment, 1)
                        try {
                            val dialog = Dialog(activity)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(true)
                            dialog.setContentView(R.layout.rate_dialog)
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // A layout lacking any of these views makes the !! throw; the catch
                            // below only prints the stack trace, so no dialog appears.
                            val doneButton = dialog.findViewById<TextView>(R.id.done_button)!!
                            val cancelButton = dialog.findViewById<TextView>(R.id.tv_cancel_rate_us)!!
                            // The same ref is handed to both the TaskRunnable wrapping onRated and
                            // ExitRatingListener, so both work on one shared rating value.
                            val selectedRating = Ref.IntRef()
                            val ratingAction = TaskRunnable(onRated, selectedRating, activity, dialog, 1)
                            val ratingBar = dialog.findViewById<CustomRatingBar>(R.id.ratingBar)!!
                            // Done is wired to kind 1, which clears the cached ad and finishes the
                            // activity.
                            doneButton.setOnClickListener(ActionClickListener(dialog, 0, onDone))
                            cancelButton.setOnClickListener(DismissClickListener(dialog, 0))
                            ratingBar.setOnRatingBarChangeListener(
                                ExitRatingListener(
                                    selectedRating,
                                    Handler(Looper.getMainLooper()),
                                    ratingAction,
                                    4
                                )
                            )
                            val metrics = activity.resources.displayMetrics
                            // This is 90% of the screen width. For example,
                            // 720 px gives 648 px.
                            val width = (metrics.widthPixels * 0.9).toInt()
                            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Once isFilterPending is true, the exit prompt is CustomDialog kind 1,
                        // built on the same activity and fragment.
                        val dialog = CustomDialog(1, activity, fragment)
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            }
            3 -> {
                val activity = value as Activity
                // There is no isShowing check here, so each call builds and shows a new
                // CustomDialog kind 4.
                CustomDialog(4, activity, fragment).show()
            }
            4 -> {
                val activity = value as Activity
                // Without a network connection no ad is requested and contentRoot is shown
                // directly.
                if (StatusUtils.isNetworkConnected(activity)) {
                    fragment.binding?.let { binding ->
                        binding.shimmerLayout.startShimmer()
                        val onLoaded = AdLoadedAction(binding, 3)
                        val nativeUnitId = activity.getString(R.string.native_unit_id)
                        // An empty unit id skips the request entirely, leaving the shimmer started
                        // above running.
                        if (nativeUnitId.isNotEmpty()) {
                            val builder = AdLoader.Builder(activity, nativeUnitId)
                            builder.withAdListener(AdErrorListener(6))
                            val videoOptionsBuilder = VideoOptions.Builder()
                            val videoOptions = videoOptionsBuilder.build()
                            val options = NativeAdOptions.Builder()
                            options.setVideoOptions(videoOptions)
                            val nativeOptions = options.build()
                            builder.withNativeAdOptions(nativeOptions)
                            // A loaded ad reaches AdLoadedAction kind 3 through AdLoadedListener;
                            // load failures go to AdErrorListener kind 6.
                            builder.forNativeAd(AdLoadedListener(onLoaded))
                            builder.withNativeAdOptions(nativeOptions)
                            val loader = builder.build()
                            // A cached ad in NativeAdHolder is reused through kind 11 instead of a
                            // new request; kinds 0 and 1 clear that cache before finishing the
                            // activity.
                            if (NativeAdHolder.nativeAd == null) {
                                // The shimmer shows only while the request is out.
                                StatusUtils.showView(binding.shimmerLayout)
                                val adRequestBuilder = AdRequest.Builder()
                                val adRequestConfig = adRequestBuilder.build()
                                loader.loadAd(adRequestConfig)
                                Log.d("HomeNative", " home native ad request")
                            } else {
                                StatusUtils.runIfMainActivity(fragment, HomeActionHandler(fragment, 11))
                            }
                        }
                    }
                } else {
                    fragment.binding?.let { binding ->
                        StatusUtils.showView(binding.contentRoot)
                    }
                }
            }
            5 -> {
                val activity = value as Activity
                // Refreshes the flag kind 2 uses to choose its dialog; a missing preference reads
                // as false.
                fragment.isFilterPending = fragment.sharedPreferences.getBoolean("firstTimeRateUs", false)
                fragment.binding?.let { binding ->
                    StatusUtils.hideView(binding.panel.statusView)
                }
                // Native ad loading and autoSave start only when hasSavedPermission returns true
                // for the stored preferences.
                if (StatusUtils.hasSavedPermission(fragment.sharedPreferences)) {
                    val loadNativeAd = HomeActionHandler(fragment, 4)
                    StatusUtils.runIfMainActivity(fragment, loadNativeAd)
                    fragment.viewModel.autoSave(fragment.sharedPreferences, activity)
                }
                // The listener writes into this ref. Statuses load only if it has been set to true
                // by the time runIfMainActivity returns.
                val permissionRef = Ref.BooleanRef()
                val permissionUpdater = PermissionStateUpdater(permissionRef, 0)
                StatusUtils.runIfMainActivity(fragment, permissionUpdater)
                if (permissionRef.element) {
                    fragment.viewModel.loadStatuses()
                }
            }
            6 -> {
                // Clearing the banner makes kind 2 fall back to the dialogs and lets kind 8
                // request again.
                fragment.exitBanner = null
                Log.d("loadingExitBanner", "loadingExitBanner: failed")
            }
            7 -> {
                Log.d("loadingExitBanner", "loadingExitBanner: loaded")
                val bannerAdView = value as AdView
                // Storing the view makes kind 8 skip further loads and lets kind 2 place it in the
                // overlay.
                fragment.exitBanner = bannerAdView
            }
            8 -> {
                val activity = value as Activity
                // The field is set only when a load succeeds (kind 7), so a second call while a
                // request is still pending starts another request.
                if (fragment.exitBanner == null) {
                    Log.d("loadingExitBanner", "loadingExitBanner: loading")
                    val bannerUnitId = fragment.getString(R.string.banner)
                    val onFailure = HomeActionHandler(fragment, 6)
                    val onLoad = HomeActionHandler(fragment, 7)
                    val banner = AdView(activity)
                    banner.setAdSize(AdSize.BANNER)
                    banner.setAdUnitId(bannerUnitId)
                    val adRequestBuilder = AdRequest.Builder()
                    val adRequest = adRequestBuilder.build()
                    banner.loadAd(adRequest)
                    banner.setAdListener(BannerAdListener(onFailure, onLoad, banner, 2))
                } else {
                    Log.d("loadingExitBanner", "loadingExitBanner: already loaded")
                }
            }
            9 -> {
                value as Activity
                val currentTab = FileUtil.copyCount
                // With FileUtil.copyCount non-zero, an open drawer is closed first; otherwise
                // copyCount is reset to 0 and the pager moves to its first page.
                if (currentTab != 0) {
                    // The !! throws NullPointerException when binding or its drawer is null.
                    val drawer = fragment.binding?.navigationDrawer!!
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        fragment.binding?.navigationDrawer?.closeDrawers()
                    } else {
                        FileUtil.copyCount = 0
                        fragment.binding?.pager?.setCurrentItem(0)
                    }
                } else {
                    // With copyCount 0 the order is: a visible selection panel goes to
                    // updateSelection, then an open drawer is closed, and only then does kind 2
                    // start the exit flow.
                    if (fragment.binding?.panel?.statusView?.visibility == View.VISIBLE) {
                        fragment.updateSelection()
                    } else {
                        val drawer = fragment.binding?.navigationDrawer!!
                        if (drawer.isDrawerOpen(Gravity.START)) {
                            fragment.binding?.navigationDrawer?.closeDrawers()
                        } else {
                            val exitFlow = HomeActionHandler(fragment, 2)
                            StatusUtils.runIfMainActivity(fragment, exitFlow)
                        }
                    }
                }
            }
            10 -> {
                value as Activity
                // Resets the icon to its normal state, the same reset kind 12 applies when the
                // selection count drops.
                fragment.iconToggled = false
                fragment.setBackgroundRes(R.drawable.icon_background_normal)
                // Pager setup (kind 15) is scheduled before tab attachment (kind 14), because kind
                // 14 throws when the pager has no adapter yet.
                val setUpPager = HomeActionHandler(fragment, 15)
                StatusUtils.runIfMainActivity(fragment, setUpPager)
                val attachTabs = HomeActionHandler(fragment, 14)
                StatusUtils.runIfMainActivity(fragment, attachTabs)
                // Both observers are tied to viewLifecycleOwner, so they stop with the fragment's
                // view; counts go to kind 12 and the all-selected flag to kind 13.
                fragment.viewModel.selectedCount.observe(
                    fragment.viewLifecycleOwner,
                    ObserverWrapper(0, HomeActionHandler(fragment, 12))
                )
                fragment.viewModel.allSelected.observe(
                    fragment.viewLifecycleOwner,
                    ObserverWrapper(0, HomeActionHandler(fragment, 13))
                )
                fragment.binding?.let { binding ->
                    StatusUtils.hideView(binding.panel.statusView)
                }
                // The back handler is registered only while the fragment is added, has an activity
                // and is not detached; an exception from registration is logged, not rethrown.
                if (!fragment.isAdded || fragment.activity == null || fragment.isDetached) {
                    Log.e("StatusHomeFragment", "Fragment is not alive. Skipping onBackPressed.")
                } else {
                    try {
                        val callback = HomeViewModelProvider(fragment, 0)
                        StatusUtils.onBackPressed(fragment, callback)
                    } catch (e: Exception) {
                        Log.e("StatusHomeFragment", "Exception in onBackPressed: ${e.message}")
                    }
                }
                val loadExitBanner = HomeActionHandler(fragment, 8)
                StatusUtils.runIfMainActivity(fragment, loadExitBanner)
                // The cast throws if activity is null or is not a MainActivity; a null toolbar is
                // passed on as it is.
                val mainHost = fragment.activity as MainActivity
                val toolbar = fragment.binding?.toolbar
                // Installs the toolbar as the support action bar.
                // The old action bar is torn down before the toolbar-backed one is installed. A
                // bar supplied by the window decor cannot be replaced and throws.
                mainHost.setSupportActionBar(toolbar)
            }
            11 -> {
                val activity = value as Activity
                fragment.binding?.let { binding ->
                    val containerView = binding.fragmentContainer
                    // Kind 11 only renders and never requests; with no cached ad the container is
                    // made invisible.
                    if (NativeAdHolder.nativeAd != null) {
                        Log.d("HomeNative", "home already loaded")
                        val inflaterService = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        val inflater = inflaterService as LayoutInflater
                        var mediaContent: MediaContent? = null
                        val rawView = inflater.inflate(R.layout.splash_ad_large, null)
                        val adView = rawView as NativeAdView
                        containerView.setVisibility(View.VISIBLE)
                        // The holder is read a second time; if it became null in between, the
                        // inflated view is still added to the container without any assets bound.
                        val nativeAd = NativeAdHolder.nativeAd
                        if (nativeAd != null) {
                            // The headline is set and registered here and again below through
                            // setHeadlineView and the cast; both point at the same ad_headline
                            // view.
                            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)!!
                            headlineView.setText(nativeAd.headline)
                            adView.setHeadlineView(headlineView)
                            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                            adView.setMediaView(mediaView)
                            adView.setHeadlineView(adView.findViewById<View>(R.id.ad_headline))
                            adView.setBodyView(adView.findViewById<View>(R.id.ad_description))
                            adView.setCallToActionView(adView.findViewById<View>(R.id.ad_call_to_action))
                            (adView.headlineView as TextView).setText(nativeAd.headline)
                            // Media content is read only when the layout has an ad_media view; a
                            // RemoteException is logged and leaves the media view without content.
                            if (mediaView != null) {
                                val adMediaView = adView.mediaView
                                if (adMediaView != null) {
                                    try {
                                        if (nativeAd.mediaContent != null) {
                                            mediaContent = nativeAd.mediaContent
                                        }
                                    } catch (e1: RemoteException) {
                                        Log.e("HomeNative", "", e1)
                                    }
                                    mediaContent?.let { adMediaView.setMediaContent(it) }
                                }
                            }
                            // A missing body or call to action hides that view with GONE. The
                            // call-to-action view must be a Button, or the cast below throws.
                            if (nativeAd.body == null) {
                                adView.bodyView?.setVisibility(View.GONE)
                            } else {
                                adView.bodyView?.setVisibility(View.VISIBLE)
                                if (adView.bodyView != null) {
                                    (adView.bodyView as TextView).setText(nativeAd.body)
                                }
                            }
                            if (nativeAd.callToAction == null) {
                                adView.callToActionView?.setVisibility(View.GONE)
                            } else {
                                adView.callToActionView?.setVisibility(View.VISIBLE)
                                (adView.callToActionView as Button).setText(nativeAd.callToAction)
                            }
                            // Registers the ad with the view after all asset views have been
                            // assigned.
                            adView.setNativeAd(nativeAd)
                        }
                        // Any earlier ad view is removed, so the container holds exactly one.
                        containerView.removeAllViews()
                        containerView.addView(adView)
                    } else {
                        Log.d("HomeNative", "failed: home native is null")
                        StatusUtils.invisibleView(containerView)
                    }
                }
            }
            12 -> {
                val count = value as Int
                val currentTab = FileUtil.copyCount
                // copyCount 0 and 1 show the secondary view only, while 2 hides it and shows the
                // tertiary, quaternary and quinary views; any other value leaves the panel as it
                // is.
                when (currentTab) {
                    0, 1 -> {
                        fragment.binding?.let { binding ->
                            binding.panel.countText.setText(count.toString())
                            StatusUtils.showView(binding.panel.statusView)
                            StatusUtils.showView(binding.panel.secondaryView)
                            StatusUtils.hideView(binding.panel.tertiaryView)
                            StatusUtils.hideView(binding.panel.quaternaryView)
                            StatusUtils.hideView(binding.panel.quinaryView)
                        }
                    }
                    2 -> {
                        fragment.binding?.let { binding ->
                            StatusUtils.showView(binding.panel.statusView)
                            binding.panel.countText.setText(count.toString())
                            StatusUtils.hideView(binding.panel.secondaryView)
                            StatusUtils.showView(binding.panel.tertiaryView)
                            StatusUtils.showView(binding.panel.quaternaryView)
                            StatusUtils.showView(binding.panel.quinaryView)
                        }
                    }
                }
                // selectedFilter always ends equal to count, and only a drop resets the icon. For
                // example, going from 3 to 2 restores icon_background_normal and sets iconToggled
                // false, while 3 to 4 keeps both.
                if (count >= fragment.selectedFilter) {
                    fragment.selectedFilter = count
                } else {
                    fragment.selectedFilter = count
                    fragment.setBackgroundRes(R.drawable.icon_background_normal)
                    fragment.iconToggled = false
                }
            }
            13 -> {
                val selected = value as Boolean
                // When every item is selected, the panel's action button is clicked
                // programmatically; false does nothing.
                if (selected) {
                    fragment.binding?.let { binding ->
                        binding.panel?.actionButton?.performClick()
                    }
                }
            }
            14 -> {
                value as Activity
                fragment.binding?.let { binding ->
                    // Links the tab layout to the pager.
                    val tabListener = TabConfigurator(fragment, 7)
                    val tabLayout = binding.tabs
                    val viewPager = binding.pager
                    val mediator = TabLayoutMediator(tabLayout, viewPager, tabListener)
                    // The mediator built just above is not attached yet, so this check passes; the
                    // adapter check below fails if kind 15 has not set an adapter.
                    if (mediator.isAttached) {
                        throw IllegalStateException("TabLayoutMediator is already attached")
                    }
                    val adapter = viewPager.adapter
                    if (adapter == null) {
                        throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                    }
                    mediator.attach()
                }
            }
            else -> {
                value as Activity
                // Pages are added in the order image, video, saver, giving positions 0, 1 and 2,
                // and the list is filled before the pager receives the adapter.
                val adapter = HomePagerAdapter(fragment)
                adapter.pages.add(ImageStatusFragment())
                adapter.pages.add(VideoStatusFragment())
                adapter.pages.add(StatusSaverFragment())
                fragment.binding?.let { binding ->
                    val pager = binding.pager
                    pager.setAdapter(adapter)
                    // Keeps one page on each side of the current one alive.
                    pager.setOffscreenPageLimit(1)
                    // The callback receives the same adapter instance that was just set on the
                    // pager.
                    val callback = HomePageCallback(fragment, adapter, 0)
                    pager.registerOnPageChangeCallback(callback)
                }
            }
        }
    }
}

/**
 * StatusUtils.runIfMainActivity(fragment, block) runs the block on the fragment's MainActivity
 * (see StatusUtils' runIfMainActivity), and onBackPressed registers the callback as a back
 * handler (UiActionLambda kind 3).
 */
private fun StatusUtils.runIfMainActivity(fragment: Fragment, block: (Any?) -> Any?) {
    // Forwards to the imported Fragment extension with the same block; the StatusUtils receiver is
    // not used.
    fragment.runIfMainActivity(block)
}

/**
 * The cast to () -> Unit only changes the static type; function type parameters are erased on the
 * JVM, so the cast itself does not fail here.
 */
private fun StatusUtils.onBackPressed(fragment: Fragment, callback: () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fragment.runIfMainActivity(UiActionLambda(fragment, callback as () -> Unit))
}
