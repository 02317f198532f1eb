/*
 * Tests app start and provides shared helpers that the other test classes import. launch starts
 * MainActivity from the package's launcher intent and drains the main looper. shown reads the
 * fragment in nav_host_fragment. tap clicks a view in that fragment and flushes pending fragment
 * transactions.
 */
package com.LorraNix.KajalRagwHDImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.LorraNix.KajalRagwHDImage.Fragments.Main_Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Launches the app as Android does, through the manifest's launcher intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start, resume and visible, so onCreate's
        // transaction has been committed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs tasks queued on the main looper during setup, including the committed fragment
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Taps a view of the shown page and returns the page shown before the main loop turns. */
    static Fragment tap(MainActivity activity, int id) {
        shown(activity).getView().findViewById(id).performClick();
        // Applies the transactions the click committed; tasks it posted to the looper stay queued,
        // so a navigation deferred by an ad still returns the old page.
        activity.getSupportFragmentManager().executePendingTransactions();
        return shown(activity);
    }

    @Test
    public void startShowsMainPageWithItsButton() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof Main_Page);
        // Throws ClassCastException if the view with this id is not a Button.
        Button button = shown(activity).getView().findViewById(R.id.lottie);
        assertEquals("Start", button.getText().toString());
    }
}
