/*
 * Robolectric tests that check how the splash and intro screens hand off to MainActivity. Both
 * helpers inspect activity state: one reads the first view in the content frame, the other checks
 * the next started activity. The splash tests depend on real elapsed time, so they run for seconds
 * rather than milliseconds.
 */
package com.obtaria.camcard2.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtaria.camcard2.controller.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    /**
     * Assumes the screen's content view is a single TextView, because it reads child zero of the
     * content frame.
     */
    private static TextView shown(Activity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Intent startedMain(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Uses exact equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        return started;
    }

    @Test
    public void splashOpensMainAfterThreeSeconds() throws Exception {
        long start = System.currentTimeMillis();
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertEquals("camcard2", shown(splash).getText().toString());
        // Polls every 50 ms, but gives up after 9 s so that a splash which never navigates cannot
        // hang the test.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 9000) {
            Thread.sleep(50);
        }
        // Fails if navigation happened before the 3 s delay had passed.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        Intent main = startedMain(splash);
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("camcard2", opened.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void splashLeftByBackOrHomeOpensNothing() throws Exception {
        SplashScreen back = Robolectric.setupActivity(SplashScreen.class);
        back.onBackPressed();
        // Mimics pressing home: the user leaves, then the activity is paused and stopped.
        SplashScreen home = Robolectric.buildActivity(SplashScreen.class).setup().userLeaving().pause().stop().get();
        // Waits past the 3 s delay, so any pending navigation would already have fired.
        Thread.sleep(3500);
        assertNull(shadowOf(back).peekNextStartedActivity());
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void introShowsOnceThenSkipsToMain() {
        IntroActivity first = Robolectric.setupActivity(IntroActivity.class);
        // Opening the intro for the first time must store a value.
        assertNotNull(new PreferenceManager(first).getValue());
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).peekNextStartedActivity());
        assertTrue(shown(first).performClick());
        startedMain(first);
        assertTrue(first.isFinishing());

        // Because that value is already stored, the second launch goes straight to main and
        // finishes itself.
        IntroActivity later = Robolectric.setupActivity(IntroActivity.class);
        startedMain(later);
        assertTrue(later.isFinishing());
    }
}
