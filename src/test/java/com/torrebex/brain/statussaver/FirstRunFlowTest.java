package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DotsPagerBinding;
import app.ui.binding.FragmentOnboardingContentBinding;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.ListScreenBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.onBoarding.OnBoardingFragment;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;

import java.time.Duration;
import java.util.Locale;

import onboarding.OnboardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 4: first run (splash, language picker, onboarding) and later launches, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Launches the app and taps the splash's start button, then lets its delay run out. */
    private static ActivityController<MainActivity> launchAndStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        SplashFragment splash = (SplashFragment) current(controller.get());
        FragmentSplashBinding binding = (FragmentSplashBinding) splash.binding;
        assertTrue(binding.logo.isShown());
        binding.startButton.performClick();
        assertFalse(binding.startButton.isShown());
        assertTrue(binding.statusText.isShown());
        assertTrue(prefs().getBoolean("startButtonStatus", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        idle();
        return controller;
    }

    /** Taps row `index` of the language list and then the confirm button. */
    private static ActivityController<MainActivity> pickLanguage(ActivityController<MainActivity> controller, int index) {
        LocalizationFragment picker = (LocalizationFragment) current(controller.get());
        RecyclerView list = ((ListScreenBinding) picker.binding).list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Nothing saved yet: English is checked.
        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.languageRadio)).isChecked());
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RadioButton radio = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.languageRadio);
            assertEquals("row " + i, i == index, radio.isChecked());
        }
        ((ListScreenBinding) picker.binding).selectedLanguageBtn.performClick();
        idle();
        return controller;
    }

    private static FragmentOnboardingContentBinding onboardingPage(MainActivity activity) {
        OnBoardingFragment host = (OnBoardingFragment) current(activity);
        int item = ((DotsPagerBinding) host.binding).pager.getCurrentItem();
        OnboardingFragment page = (OnboardingFragment) host.getChildFragmentManager().findFragmentByTag("f" + item);
        return (FragmentOnboardingContentBinding) page.binding;
    }

    @Test
    public void splashRoutesFirstRunToLanguageAndLaterLaunchHome() {
        ActivityController<MainActivity> first = launchAndStart();
        assertTrue(prefs().getLong("saved_time", 0L) > 0L);
        assertEquals(R.id.localizationFragment, destination(first.get()));
        first.pause().stop().destroy();

        // A later launch, after the first run was finished (onboarding writes is_first_launch = false).
        prefs().edit().putBoolean("is_first_launch", false).commit();
        ActivityController<MainActivity> second = launchAndStart();
        assertEquals(R.id.statusHomeFragment, destination(second.get()));
    }

    @Test
    public void languagePickerSavesAppliesAndLeadsToOnboarding() {
        ActivityController<MainActivity> controller = launchAndStart();
        LocalizationFragment picker = (LocalizationFragment) current(controller.get());
        ListScreenBinding binding = (ListScreenBinding) picker.binding;
        assertEquals(24, binding.list.getAdapter().getItemCount());
        MainActivity before = controller.get();

        pickLanguage(controller, 7); // French
        assertEquals("fr", prefs().getString("selectedLanguage", ""));
        assertEquals("French", prefs().getString("selectedLanguageName", ""));
        assertTrue(prefs().getBoolean("localizeFirstTime", false));
        MainActivity after = controller.get();
        assertNotEquals(before, after); // recreated
        assertEquals("fr", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.id.onBoardingFragment, destination(after));
    }

    @Test
    public void onboardingNextToFinishAndSkipLandHome() {
        ActivityController<MainActivity> controller = pickLanguage(launchAndStart(), 0);
        MainActivity activity = controller.get();
        assertEquals(R.id.onBoardingFragment, destination(activity));
        String[] titles = new String[3];
        for (int page = 0; page < 3; page++) {
            FragmentOnboardingContentBinding binding = onboardingPage(activity);
            titles[page] = binding.titleView.getText().toString();
            assertTrue(binding.imageView.getDrawable() != null);
            assertEquals(page < 2, binding.skipButton.isShown());
            binding.nextButton.performClick();
            idle();
        }
        assertEquals(activity.getString(2131820842), titles[0]);
        assertEquals(activity.getString(2131820802), titles[1]);
        assertEquals(activity.getString(2131820829), titles[2]);
        assertFalse(prefs().getBoolean("is_first_launch", true));
        assertEquals(R.id.statusHomeFragment, destination(activity));
        controller.pause().stop().destroy();

        // A fresh install skips on page 1.
        prefs().edit().clear().commit();
        ActivityController<MainActivity> fresh = pickLanguage(launchAndStart(), 0);
        onboardingPage(fresh.get()).skipButton.performClick();
        idle();
        assertFalse(prefs().getBoolean("is_first_launch", true));
        assertEquals(R.id.statusHomeFragment, destination(fresh.get()));
    }
}
