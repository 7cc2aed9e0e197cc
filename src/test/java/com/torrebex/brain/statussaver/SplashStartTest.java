package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentSplashBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.splash.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void launchShowsSplashUnderMyApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager);

        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof SplashFragment);
        SplashFragment splash = (SplashFragment) current;
        FragmentSplashBinding binding = (FragmentSplashBinding) splash.binding;
        assertEquals(View.VISIBLE, binding.logo.getVisibility());
        assertEquals(View.VISIBLE, binding.footer.getVisibility());
        assertTrue(binding.button.isShown());
        assertNotNull(splash.getPreferences());
    }
}
