/*
 * Checks page navigation with ads off and on. With fill off, each tap swaps the page at once, and
 * back walks the stack from the category page to Menu_Page to Main_Page. With fill on through
 * AdRequest.setTestFill, every template view receives a native ad as its tag. A loaded
 * interstitial also delays navigation: the tapped page stays shown until the main looper runs the
 * ad's posted close, and then the next page appears.
 */
package com.LorraNix.KajalRagwHDImage;

import static com.LorraNix.KajalRagwHDImage.AppTest.launch;
import static com.LorraNix.KajalRagwHDImage.AppTest.shown;
import static com.LorraNix.KajalRagwHDImage.AppTest.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.LorraNix.KajalRagwHDImage.Fragments.Ctg1;
import com.LorraNix.KajalRagwHDImage.Fragments.Ctg2;
import com.LorraNix.KajalRagwHDImage.Fragments.Main_Page;
import com.LorraNix.KajalRagwHDImage.Fragments.Menu_Page;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void fillOff() {
        // Fill is a static flag, so it is reset after each test; a later test in the same JVM then
        // starts with no ads.
        AdRequest.setTestFill(false);
    }

    private static Fragment back(MainActivity activity) {
        // Back pops the last fragment transaction, and the looper is drained so the pop is applied
        // before the page is read.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    private static void assertNativeAdIn(Fragment page, int... templates) {
        for (int template : templates) {
            // TemplateView.setNativeAd stores the ad as the view's tag, so a UnifiedNativeAd tag
            // shows that an ad reached that template.
            assertTrue(page.getView().findViewById(template).getTag() instanceof UnifiedNativeAd);
        }
    }

    @Test
    public void withoutAdsEveryTapNavigatesAtOnceAndBackReturns() {
        MainActivity activity = launch();
        assertTrue(tap(activity, R.id.lottie) instanceof Menu_Page);
        assertTrue(tap(activity, R.id.page1_id) instanceof Ctg1);
        assertTrue(back(activity) instanceof Menu_Page);
        assertTrue(tap(activity, R.id.page2_id) instanceof Ctg2);
        assertTrue(back(activity) instanceof Menu_Page);
        assertTrue(back(activity) instanceof Main_Page);
    }

    @Test
    public void loadedInterstitialShowsFirstAndNativeAdsFillEveryTemplate() {
        AdRequest.setTestFill(true);
        MainActivity activity = launch();
        assertNativeAdIn(shown(activity), R.id.my_template);

        // The loaded interstitial is shown in place of navigating, so Main_Page stays until its
        // close callback runs.
        assertTrue(tap(activity, R.id.lottie) instanceof Main_Page);
        // Runs the close callback that show() posted, which performs the pending navigation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof Menu_Page);
        assertNativeAdIn(shown(activity), R.id.my_template, R.id.my_template2);

        assertTrue(tap(activity, R.id.page2_id) instanceof Menu_Page);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof Ctg2);
        assertNativeAdIn(shown(activity), R.id.my_template, R.id.my_template2, R.id.my_template3,
                R.id.my_template4, R.id.my_template5);
    }
}
