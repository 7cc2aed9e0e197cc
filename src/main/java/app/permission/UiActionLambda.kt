/*
 * Runs one of seventeen one-argument actions chosen by kind, casting receiver, payload and the
 * argument to whatever types that branch needs. Most branches expect the host Activity as the
 * argument and wire up fragment screens: navigation, permission checks, native ad rendering,
 * onboarding pager, click listeners and back-press handling. Other branches act as completion
 * handlers taking a Throwable, a menu-action handler taking an Int, a NavOptionsBuilder block, or
 * a back-stack navigation step taking a NavBackStackEntry. Branches can create further callbacks,
 * as kind 6 builds a kind 0 instance, and pass integer codes to listener classes whose meaning
 * lives in those classes. Every branch returns Unit except kind 16, which returns an entry or
 * null.
 */
package app.permission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import android.app.Activity
import app.ui.DataChangeObserver
import app.ui.RedrawAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.NativeAds
import app.ui.binding.FragmentOnBoardingBinding
import app.ui.binding.FragmentSplashBinding
import app.ui.binding.FragmentStatusHomeBinding
import app.ui.binding.FragmentSavedStatusBinding
import app.ui.binding.FragmentImageStatusBinding
import app.ui.binding.FragmentVideoStatusBinding
import app.home.LinksClickListener
import app.home.StatusHomeClickListener
import app.home.StatusHomeDrawerListener
import app.status.ui.ImageStatusFragment
import localization.ViewClickListener
import onboarding.OnboardingPagerAdapter
import statuses.ui.StatusSaverFragment
import dialog.ActionClickListener
import app.ui.DialogDeleteConfirm
import app.ui.StatusSaverClickListener
import app.statussaver.util.ObserverHolder
import app.statussaver.util.ShareFilesAction
import app.utils.deleteFile
import app.utils.hasSavedPermission
import app.utils.hideView
import app.utils.invisibleView
import app.utils.runIfMainActivity
import app.utils.runSafely
import statussaver.ui.VideoStatusFragment
import com.torrebex.brain.statussaver.R
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment
import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingFragment
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel

/**
 * One-argument callback whose behaviour is selected by [kind]; [receiver] and [payload]
 * are the values captured for that behaviour.
 */
class UiActionLambda(
    val receiver: Any?,
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes kind to 3. When invoked with an Activity, onBackPressed, wrapped in ObserverHolder, is
     * added to the activity's back-press dispatcher with the fragment as the lifecycle owner.
     */
    constructor(fragment: Fragment, onBackPressed: () -> Unit) : this(fragment, 3, onBackPressed)

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Casts are not checked against kind. A receiver, payload or argument of the wrong type
        // throws ClassCastException when the branch runs, not at construction. Any kind outside 0
        // to 16 falls to the else branch.
        when (kind) {
            // Navigates from the receiver fragment's NavController by action id. The standalone
            // `arg as Activity` lines here and in later branches only check the type; the value is
            // not used.
            0 -> {
                arg as Activity
                val navController = NavHostFragment.findNavController(receiver as Fragment)
                // directions.actionId and directions.arguments are passed to navigate unchanged.
                val directions = payload as ActionOnlyNavDirections
                navController.navigate(directions.actionId, directions.arguments)
            }

            // Writes the result into the receiver BooleanRef, where true means the permission is
            // missing. The caller reads that ref after invoking.
            1 -> {
                arg as Activity
                val fragment = payload as BaseFragment<*>
                var permissionDenied = false

                // On API 30 and above, the check is hasSavedPermission on the fragment's context.
                // Below that, the answer comes from PermissionStateUpdater through
                // runIfMainActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!fragment.requireContext().hasSavedPermission())
                        permissionDenied = true
                } else {
                    // isGranted starts false, so permissionDenied ends true unless element is true
                    // when it is read right after the runIfMainActivity call.
                    val isGranted = Ref.BooleanRef()
                    fragment.runIfMainActivity(PermissionStateUpdater(isGranted, 0))
                    if (!isGranted.element)
                        permissionDenied = true
                }
                (receiver as Ref.BooleanRef).element = permissionDenied
            }

            // Opens statusSaverFragment, with the payload Bundle as its arguments, from the
            // receiver fragment's NavController.
            2 -> {
                arg as Activity
                NavHostFragment.findNavController(receiver as BaseFragment<*>).navigate(R.id.statusSaverFragment, payload as Bundle)
            }

            3 -> {
                arg as Activity
                val dispatcher = (receiver as Fragment).requireActivity().onBackPressedDispatcher
                dispatcher.addCallback(
                    receiver,
                    ObserverHolder(
                        payload as () -> Unit
                    )
                )
            }

            // Shows the cached language native ad in the payload container, or hides the
            // container. A localized fragment always hides it. A null container with an
            // unlocalized fragment does nothing.
            4 -> {
                val context = arg as Activity
                val isLocalized = (receiver as LocalizationFragment).isLocalized
                val adContainer = payload as FrameLayout?
                if (isLocalized) {
                    adContainer?.hideView()
                } else if (adContainer != null) {
                    // Only an ad already held in NativeAds.languageNativeAd is shown; this branch
                    // never requests one. When none is cached, the container is made invisible
                    // instead of hidden.
                    if (NativeAds.languageNativeAd != null) {
                        Log.d("languageNativeAdId", "languageNativeAdId already loaded")
                        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // The view is inflated with a null parent so it can be added to the
                        // container later, after the container is emptied.
                        val nativeAdView = layoutInflater.inflate(
                            R.layout.native_ad_view,
                            null
                        ) as NativeAdView
                        adContainer.visibility = View.VISIBLE
                        val unifiedNative: NativeAd? = NativeAds.languageNativeAd
                        unifiedNative?.let {
                            // The asset views are registered on the NativeAdView before
                            // setNativeAd at the end. That order lets the ads SDK bind the ad to
                            // those views.
                            nativeAdView.mediaView = nativeAdView.findViewById(R.id.adMedia)
                            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
                            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                            val mediaView: MediaView? = nativeAdView.mediaView
                            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                            if (nativeAdView.mediaView == null) {
                                nativeAdView.mediaView?.visibility = View.GONE
                            }
                            if (it.headline != null) {
                                (nativeAdView.headlineView as TextView).text = it.headline
                            }
                            // A missing call-to-action or icon uses GONE, which frees its space. A
                            // missing body uses INVISIBLE, which keeps its space in the layout.
                            if (it.callToAction == null) {
                                nativeAdView.callToActionView?.visibility = View.GONE
                            } else {
                                nativeAdView.callToActionView?.visibility = View.VISIBLE
                                (nativeAdView.callToActionView as TextView).text = it.callToAction
                            }
                            val icon = it.icon
                            if (icon != null) {
                                nativeAdView.iconView?.visibility = View.VISIBLE
                                (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable as Drawable)
                            } else {
                                nativeAdView.iconView?.visibility = View.GONE
                            }
                            if (it.body == null) {
                                nativeAdView.bodyView?.visibility = View.INVISIBLE
                            } else {
                                (nativeAdView.bodyView as TextView).text = it.body
                                nativeAdView.bodyView?.visibility = View.VISIBLE
                            }
                            nativeAdView.setNativeAd(it)
                        }
                        // The container is emptied first, so invoking this branch again replaces
                        // the ad instead of stacking a second one.
                        adContainer.removeAllViews()
                        adContainer.addView(nativeAdView)
                    } else {
                        Log.d("languageNativeAdId", "failed:languageNativeAdId is null")
                        adContainer.invisibleView()
                    }
                }
            }

            // Has the shape of a completion or cancellation handler. The Throwable is ignored, and
            // the payload Runnable is removed from the receiver Handler's queue in every case.
            5 -> {
                arg as Throwable?
                (receiver as android.os.Handler).removeCallbacks(payload as Runnable)
            }

            // Sets up the onboarding screen. A missing "is_first_launch" key reads as true and
            // counts as a first launch.
            6 -> {
                arg as Activity
                val onBoardingFragment: OnBoardingFragment = receiver as OnBoardingFragment
                val sharedPreferences = onBoardingFragment.sharedPreferences
                // A stored false means onboarding was seen, so a kind 0 callback navigates to the
                // home screen. The pager setup below still runs afterwards.
                if (!sharedPreferences.getBoolean("is_first_launch", true)) {
                    val directions = ActionOnlyNavDirections(R.id.action_onboardingFragment_to_statusHomeFragment)
                    onBoardingFragment.runIfMainActivity(UiActionLambda(onBoardingFragment, 0, directions))
                }

                val adapter = OnboardingPagerAdapter(
                    onBoardingFragment.childFragmentManager,
                    onBoardingFragment.lifecycle
                )
                val onBoardingBinding: FragmentOnBoardingBinding = payload as FragmentOnBoardingBinding
                val viewPager2: ViewPager2 = onBoardingBinding.pager
                viewPager2.adapter = adapter

                val dotsIndicator = onBoardingBinding.dotsIndicator

                val adapterOfPager = viewPager2.adapter
                if (adapterOfPager != null) {
                    // The observer redraws the dots when the adapter's data changes. It is
                    // registered before setViewPager2, while the adapter just assigned is in
                    // place.
                    adapterOfPager.registerAdapterDataObserver(DataChangeObserver(RedrawAction(dotsIndicator, 9), 3))

                    // setViewPager2 needs the pager to have an adapter, so it must run after the
                    // assignment above. refreshDots then draws the initial state.
                    dotsIndicator.setViewPager2(viewPager2)
                    dotsIndicator.refreshDots()
                    viewPager2.currentItem

                } else
                    throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
            }

            // Wires the splash start button to ActionClickListener code 1, which gets both the
            // binding and the SplashFragment.
            7 -> {
                arg as Activity
                val splashBinding = receiver as FragmentSplashBinding

                val startButton: View = splashBinding.startButton
                startButton.setOnClickListener(ActionClickListener(splashBinding, 1, payload as SplashFragment))
            }

            // Wires the home screen. The toolbar navigation gets ActionClickListener code 2.
            // Drawer entries and card tiles get StatusHomeClickListener codes 0 to 9. The logo and
            // watermark tiles get LinksClickListener codes 0 and 1 with the Activity. A drawer
            // listener is also added.
            8 -> {
                val activity: Activity = arg as Activity
                val binding = receiver as FragmentStatusHomeBinding
                val fragment = payload as StatusHomeFragment

                val toolbar: Toolbar = binding.toolbar
                toolbar.setNavigationOnClickListener(ActionClickListener(fragment, 2, binding))

                val customDrawerPanelBinding = binding.panel

                val tvEnableStatus = customDrawerPanelBinding.tvEnableStatus
                tvEnableStatus.setOnClickListener(StatusHomeClickListener(fragment, 4))

                val tvMakePicture = customDrawerPanelBinding.tvMakePicture
                tvMakePicture.setOnClickListener(StatusHomeClickListener(fragment, 5))

                val ibSettings = customDrawerPanelBinding.ibSettings
                ibSettings.setOnClickListener(StatusHomeClickListener(fragment, 6))

                val privacyPolicy = customDrawerPanelBinding.privacyPolicy
                privacyPolicy.setOnClickListener(StatusHomeClickListener(fragment, 7))

                val talkWithUs = customDrawerPanelBinding.talkWithUs
                talkWithUs.setOnClickListener(StatusHomeClickListener(fragment, 8))

                val usVersion = customDrawerPanelBinding.usVersion
                usVersion.setOnClickListener(StatusHomeClickListener(fragment, 9))

                val customCardGridBinding = binding.cardGrid

                // These casts assume the generated binding exposes these views as ConstraintLayout
                // and AppCompatButton. A layout change to another view type throws here.
                val cardView = customCardGridBinding.cardView as ConstraintLayout
                cardView.setOnClickListener(StatusHomeClickListener(fragment, 0))

                val tvInstaFile = customCardGridBinding.tvInstaFile as ConstraintLayout
                tvInstaFile.setOnClickListener(StatusHomeClickListener(fragment, 1))

                val tvVideoEditor = customCardGridBinding.tvVideoEditor as ConstraintLayout
                tvVideoEditor.setOnClickListener(StatusHomeClickListener(fragment, 2))

                val tvPlaceLogo = customCardGridBinding.tvPlaceLogo as ConstraintLayout
                tvPlaceLogo.setOnClickListener(LinksClickListener(0, activity, fragment))

                val tvAddWaterMark = customCardGridBinding.tvAddWaterMark as ConstraintLayout
                tvAddWaterMark.setOnClickListener(LinksClickListener(1, activity, fragment))

                val btnStatusSave = customCardGridBinding.btnStatusSave as AppCompatButton
                btnStatusSave.setOnClickListener(StatusHomeClickListener(fragment, 3))

                val listener = StatusHomeDrawerListener(fragment, 0)
                binding.drawerLayout.addDrawerListener(listener)
            }

            // Sets the image-status header save button to ViewClickListener code 1. Kind 13 below
            // does the same for video with code 2.
            9 -> {
                val activity = arg as Activity
                val binding = receiver as FragmentImageStatusBinding
                val btnStatusSave: View = binding.header.btnStatusSave as AppCompatButton
                btnStatusSave.setOnClickListener(ViewClickListener(binding, payload as ImageStatusFragment, activity, 1))
            }

            // Sets the saved-status header save button to StatusSaverClickListener code 4.
            10 -> {
                arg as Activity
                val btnStatusSave: View = (receiver as FragmentSavedStatusBinding).header.btnStatusSave as AppCompatButton
                btnStatusSave.setOnClickListener(StatusSaverClickListener(payload as StatusSaverFragment, 4))
            }

            // Handles a menu action id for the selected saved statuses. Here the Activity comes
            // from the payload, not the argument. A null id or an empty selection does nothing.
            11 -> {
                val menuAction = arg as Int?
                if (menuAction != null) {
                    val actionId = menuAction.toInt()
                    val fragment = receiver as StatusSaverFragment
                    val statusSaverAdapter = fragment.statusSaverAdapter
                    if (statusSaverAdapter.selectedItems.isNotEmpty()) {
                        val activity = payload as Activity
                        // Id 1 opens a delete confirmation with the fragment as its listener. Ids
                        // 2 and 3 share the selection through ShareFilesAction modes 1 and 0,
                        // wrapped in runSafely. Any other id is ignored.
                        when (actionId) {
                            1 -> {
                                val dialogDeleteConfirm = DialogDeleteConfirm(activity)
                                dialogDeleteConfirm.listener = fragment
                                dialogDeleteConfirm.mediaPath = "mediaPath"
                                dialogDeleteConfirm.show()
                            }

                            3 -> {
                                val selectedItemsList = fragment.statusSaverAdapter.selectedItems
                                if (selectedItemsList != null) {
                                    runSafely(ShareFilesAction(selectedItemsList, activity, 0))
                                }
                            }

                            2 -> {
                                val selectedItemsList2 = fragment.statusSaverAdapter.selectedItems
                                if (selectedItemsList2 != null) {
                                    runSafely(ShareFilesAction(selectedItemsList2, activity, 1))
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Deletes the file at the receiver path, then removes the current item from the viewer
            // adapter and refreshes it.
            12 -> {
                arg as Activity
                val path = receiver as String
                File(path).deleteFile()
                val fragment = payload as StatusViewerFragment
                val statusViewerAdapter = fragment.adapter
                val currentIndex = fragment.currentIndex

                if (statusViewerAdapter.items.isNotEmpty()) {
                    // currentIndex must be inside the items list. For example, with 3 items index
                    // 2 removes the last one, while index 3 throws IndexOutOfBoundsException.
                    statusViewerAdapter.items.removeAt(currentIndex)
                    statusViewerAdapter.notifyDataSetChanged()
                }

                val statuses = fragment.statuses
                // The log line runs only when currentIndex equals the size of statuses and that
                // list is empty, which means an index of 0 on an empty list.
                if (statuses != null && fragment.currentIndex == statuses.size) {
                    val currentStatuses = fragment.statuses
                    if (currentStatuses != null && currentStatuses.isEmpty())
                        Log.d("onDelete", "onDelete: statusList is Empty")
                }
            }

            13 -> {
                val activity = arg as Activity
                val binding = receiver as FragmentVideoStatusBinding
                val btnStatusSave: View = binding.header.btnStatusSave as AppCompatButton
                btnStatusSave.setOnClickListener(ViewClickListener(binding, payload as VideoStatusFragment, activity, 2))
            }

            // Completion handler for a channel. It passes the cause to the receiver handler and
            // closes the channel with that cause. It then hands each element still buffered to the
            // (element, cause) function in payload.second.
            14 -> {
                val throwable = arg as Throwable?
                (receiver as (Throwable?) -> Unit).invoke(throwable)
                val messageQueue = (payload as Pair<*, *>).first as Channel<Any?>
                messageQueue.close(throwable)
                // Hand every message still queued to the undelivered-element handler.
                while (true) {
                    // Closing does not discard buffered elements: tryReceive still returns them
                    // one by one. After the last one, tryReceive returns a closed result,
                    // getOrNull gives null, and the loop ends. For example, 2 queued elements mean
                    // 2 handler calls, then the loop exits.
                    val message = messageQueue.tryReceive().getOrNull() ?: break
                    (payload.second as (Any?, Throwable?) -> Unit).invoke(message, throwable)
                }
            }

            // Acts as a NavOptionsBuilder block. receiver is the target destination and payload
            // the NavController. popUpTo the start destination and restoreState are applied only
            // to a target graph that passes the loop below.
            15 -> {
                val builder = arg as NavOptionsBuilder
                // enter and exit are cleared before the check below, so they stay 0 even when the early
                // return leaves popUpTo and restoreState untouched.
                builder.anim { enter = 0; exit = 0 }
                val node = receiver as NavDestination
                if (node is NavGraph) {
                    // hierarchy yields the node itself first, then each parent up to the root
                    // graph.
                    val iterator = node.hierarchy.iterator()
                    val navController = payload as NavController
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as NavDestination
                        val currentEntry = navController.currentBackStackEntry
                        val currentDestination = currentEntry?.destination
                        // Matches when the current destination sits directly inside any graph on
                        // the target's chain. The block then returns with only the cleared
                        // animations applied.
                        if (destination == currentDestination?.parent) {
                            // Returning here skips setting popUpTo and restoreState when any iterated destination
                            // equals the parent of the current entry's destination.
                            return Unit
                        }
                    }
                    val graph = navController.graph
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // Pops back to the graph's start destination and saves the popped entries'
                    // state. restoreState then brings back any state saved earlier for the target.
                    builder.popUpTo(graph.findStartDestination().id) { saveState = true }
                    builder.restoreState = true
                }
            }

            // Navigates a back-stack entry through the receiver Navigator with the payload
            // NavOptions and no extras.
            16 -> {
                val backStackEntry = arg as NavBackStackEntry
                var result: NavBackStackEntry? = null
                val destination: NavDestination? = backStackEntry.destination
                if (destination != null) {
                    val args = backStackEntry.arguments
                    val navOptions = payload as NavOptions?
                    val navigator = receiver as Navigator<NavDestination>
                    val navigated: NavDestination? = navigator.navigate(destination, args, navOptions, null)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = backStackEntry
                        } else {
                            // addInDefaultArgs merges the returned destination's default arguments
                            // with the entry's arguments. The new entry is created with a null
                            // context.
                            val defaultArgs = navigated.addInDefaultArgs(backStackEntry.arguments)
                            result = NavBackStackEntry.create(null, navigated, defaultArgs)
                        }
                    }
                }
                // Null when the entry has no destination or the navigator returns none. The same
                // entry when the navigator returns that destination. Otherwise, a new entry for
                // the returned destination, with the args passed through navigated.addInDefaultArgs.
                return result
            }

            else -> {
                // Completes a CallbackToFutureAdapter Completer from a finished Deferred. A
                // CancellationException cancels the future, any other Throwable fails it, and a
                // null cause sets the value.
                val throwable = arg as Throwable?
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    // getCompleted is an experimental API, hence the OptIn on invoke. It is only
                    // valid once the Deferred has completed, so this branch must run as that
                    // Deferred's completion handler.
                    completer.set((payload as Deferred<Any?>).getCompleted())
                }
            }
        }
        // Reached by every branch except kind 16 and the early return in kind 15, and both of
        // those return too.
        return Unit
    }
}
