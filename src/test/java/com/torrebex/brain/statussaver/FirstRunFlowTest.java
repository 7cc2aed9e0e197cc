/*
 * Drives MainActivity on Robolectric through the splash, the language picker and the three
 * onboarding pages, and checks the saved preference keys that steer each launch. pickLanguage and
 * onboardingPage read the binding of whatever fragment StandIns.current reports, so they depend on
 * the expected screen being current when they are called. A first run starts from empty
 * preferences. A later launch relies on the is_first_launch flag that onboarding writes. Clearing
 * preferences turns the next launch back into a first run.
 */
package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentOnBoardingBinding;
import app.ui.binding.FragmentOnboardingContentBinding;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.FragmentLocalizationBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingFragment;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.time.Duration;

import onboarding.OnboardingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** First run (splash, language picker, onboarding) and later launches, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {
    @Rule public StandIns phone = new StandIns();

    /** Taps row `index` of the language list, checks that only it is checked, and confirms. */
    private static ActivityController<MainActivity> pickLanguage(ActivityController<MainActivity> controller, int index) {
        // The cast fails unless the language picker is the current fragment, so the caller must
        // already have reached it.
        FragmentLocalizationBinding picker = (FragmentLocalizationBinding) ((LocalizationFragment) StandIns.current(controller.get())).binding;
        // RecyclerView only holds view holders for rows it has laid out, so rows outside a
        // normal-height layout would come back null from findViewHolderForAdapterPosition.
        RecyclerView list = layOutAllRows(picker.list);
        // Nothing saved yet: English is checked.
        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.languageRadio)).isChecked());
        // The index must lie within the adapter's 24 rows, or there is no holder to click.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        StandIns.idle();
        // The list is laid out again after the click, so that rebound rows show their new checked
        // state before the loop reads each radio button.
        layOutAllRows(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RadioButton radio = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.languageRadio);
            assertEquals("row " + i, i == index, radio.isChecked());
        }
        picker.selectedLanguageBtn.performClick();
        StandIns.idle();
        return controller;
    }

    /** Lays the list out tall enough to hold every row. */
    private static RecyclerView layOutAllRows(RecyclerView list) {
        // Both dimensions are EXACTLY, so the list is forced to 1080 by 20000 pixels whatever its
        // parent allows. With 24 rows, each row must stay under about 833 pixels for all of them
        // to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static FragmentOnboardingContentBinding onboardingPage(MainActivity activity) {
        OnBoardingFragment host = (OnBoardingFragment) StandIns.current(activity);
        int item = ((FragmentOnBoardingBinding) host.binding).pager.getCurrentItem();
        // The page fragment is looked up by the tag "f" plus the current pager position, and it is
        // found under that tag in this host's child fragment manager.
        OnboardingFragment page = (OnboardingFragment) host.getChildFragmentManager().findFragmentByTag("f" + item);
        return (FragmentOnboardingContentBinding) page.binding;
    }

    /**
     * The splash shows its logo, footer and Start; Start gives way to the status text, and after
     * its delay a first run reaches the language picker, a later launch home.
     */
    @Test
    public void splashRoutesFirstRunToLanguageAndLaterLaunchHome() {
        // Nothing is saved yet, so this launch is a first run.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        StandIns.idle();
        FragmentSplashBinding splash = (FragmentSplashBinding) ((SplashFragment) StandIns.current(first.get())).binding;
        assertTrue(splash.logo.isShown());
        assertTrue(splash.footer.isShown());
        splash.startButton.performClick();
        // These checks come before any idling, so the click itself swaps Start for the status
        // text.
        assertFalse(splash.startButton.isShown());
        assertTrue(splash.statusText.isShown());
        assertTrue(StandIns.prefs().getBoolean("startButtonStatus", false));
        // The first idle covers the splash's delay. The second idle runs whatever that delayed
        // step posted, before the screen is checked.
        StandIns.idle(Duration.ofSeconds(9));
        StandIns.idle();
        assertTrue(StandIns.prefs().getLong("saved_time", 0L) > 0L);
        assertTrue(StandIns.current(first.get()) instanceof LocalizationFragment);
        // The first activity is torn down before launchHome builds another, so only one
        // MainActivity is live at a time.
        first.pause().stop().destroy();

        // A later launch, after the first run was finished (onboarding writes is_first_launch = false).
        assertTrue(StandIns.current(StandIns.launchHome().get()) instanceof StatusHomeFragment);
    }

    @Test
    public void languagePickerSavesAppliesAndLeadsToOnboarding() {
        ActivityController<MainActivity> controller = StandIns.launchAndStart();
        FragmentLocalizationBinding binding = (FragmentLocalizationBinding) ((LocalizationFragment) StandIns.current(controller.get())).binding;
        // Index 7 in this 24-row list is French, as used below.
        assertEquals(24, binding.list.getAdapter().getItemCount());
        MainActivity before = controller.get();

        pickLanguage(controller, 7); // French
        assertEquals("fr", StandIns.prefs().getString("selectedLanguage", ""));
        assertEquals("French", StandIns.prefs().getString("selectedLanguageName", ""));
        assertTrue(StandIns.prefs().getBoolean("localizeFirstTime", false));
        MainActivity after = controller.get();
        // Confirming a language recreates the activity, so the controller now hands back a
        // different MainActivity instance.
        assertNotEquals(before, after); // recreated
        assertEquals("fr", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(StandIns.current(after) instanceof OnBoardingFragment);
    }

    @Test
    public void onboardingNextToFinishAndSkipLandHome() {
        // Picking index 0 keeps English, so the onboarding titles compare against the default
        // strings.
        ActivityController<MainActivity> controller = pickLanguage(StandIns.launchAndStart(), 0);
        MainActivity activity = controller.get();
        assertTrue(StandIns.current(activity) instanceof OnBoardingFragment);
        String[] titles = new String[3];
        for (int page = 0; page < 3; page++) {
            FragmentOnboardingContentBinding binding = onboardingPage(activity);
            titles[page] = binding.titleView.getText().toString();
            assertTrue(binding.imageView.getDrawable() != null);
            // The Skip button is expected on pages 0 and 1 but not on page 2 (page < 2 is false
            // there). On page 2, Next finishes onboarding.
            assertEquals(page < 2, binding.skipButton.isShown());
            binding.nextButton.performClick();
            StandIns.idle();
        }
        assertEquals(activity.getString(R.string.onboarding_title_1), titles[0]);
        assertEquals(activity.getString(R.string.onboarding_title_2), titles[1]);
        assertEquals(activity.getString(R.string.onboarding_title_3), titles[2]);
        assertFalse(StandIns.prefs().getBoolean("is_first_launch", true));
        assertTrue(StandIns.current(activity) instanceof StatusHomeFragment);
        controller.pause().stop().destroy();

        // A fresh install skips on page 1.
        StandIns.prefs().edit().clear().commit();
        ActivityController<MainActivity> fresh = pickLanguage(StandIns.launchAndStart(), 0);
        onboardingPage(fresh.get()).skipButton.performClick();
        StandIns.idle();
        assertFalse(StandIns.prefs().getBoolean("is_first_launch", true));
        assertTrue(StandIns.current(fresh.get()) instanceof StatusHomeFragment);
    }
}
