/*
 * Checks the category pages reached from the menu. For each grid it checks the column count and
 * the cell count against the raw JSON file that fills it. It also checks that each bound cell's
 * bitmap matches, at pixel (0, 0), the drawable named by the last path segment of its photo URI.
 * It also drives Ctg2.checkConnection through three network states and reads back the latest
 * toast. Native graphics mode gives the bitmaps real pixels.
 */
package com.LorraNix.KajalRagwHDImage;

import static com.LorraNix.KajalRagwHDImage.AppTest.launch;
import static com.LorraNix.KajalRagwHDImage.AppTest.tap;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorraNix.KajalRagwHDImage.Fragments.Ctg2;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryTest {

    /**
     * With ad fill off by default, each tap navigates at once: Start leads to the menu, and the
     * card leads to its category page.
     */
    private static Fragment open(int card) {
        MainActivity activity = launch();
        tap(activity, R.id.lottie);
        return tap(activity, card);
    }

    /** The grid has these columns and its cells show, in order, the photos that the raw resource names. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertGrid(Fragment page, int grid, int columns, int raw) throws Exception {
        RecyclerView recyclerView = page.getView().findViewById(grid);
        assertEquals(columns, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        Resources resources = page.getResources();
        // The file is read here on its own, so the expected list does not depend on the fragment's
        // line-joining reader.
        JSONArray photos = new JSONArray(new String(resources.openRawResource(raw).readAllBytes(), UTF_8));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        assertEquals(photos.length(), adapter.getItemCount());
        for (int i = 0; i < photos.length(); ++i) {
            // A fresh holder for each position avoids recycling between checks; view type 0 is
            // passed because the adapter has one cell layout.
            RecyclerView.ViewHolder cell = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(cell, i);
            // setImageURI has decoded the URI into a BitmapDrawable here; another drawable type
            // would fail this cast.
            Bitmap shown = ((BitmapDrawable) ((ImageView) cell.itemView).getDrawable()).getBitmap();
            // The last URI segment is taken as a drawable name, e.g. a URI ending in
            // /drawable/cat1 yields cat1.
            String name = Uri.parse(photos.getJSONObject(i).getString("photo")).getLastPathSegment();
            Bitmap photo = BitmapFactory.decodeResource(resources,
                    resources.getIdentifier(name, "drawable", page.getContext().getPackageName()));
            // Only the top-left pixel is compared, so images that agree there but differ elsewhere
            // still pass.
            assertEquals(photo.getPixel(0, 0), shown.getPixel(0, 0));
        }
    }

    @Test
    public void ctg2FillsFiveGridsEachFromItsOwnFile() throws Exception {
        Fragment page = open(R.id.page2_id);
        // The five grids alternate two and three columns, and each is fed by its own raw file.
        assertGrid(page, R.id.recyler_id, 2, R.raw.ctg2);
        assertGrid(page, R.id.recyler_id2, 3, R.raw.ctg2_2);
        assertGrid(page, R.id.recyler_id3, 2, R.raw.ctg2_3);
        assertGrid(page, R.id.recyler_id4, 3, R.raw.ctg2_4);
        assertGrid(page, R.id.recyler_id5, 2, R.raw.ctg2_5);
    }

    @Test
    public void ctg1FillsItsGridFromCtg1() throws Exception {
        assertGrid(open(R.id.page1_id), R.id.recyler_id, 2, R.raw.ctg1);
    }

    @Test
    public void checkConnectionToastsTheNetworkState() {
        Ctg2 page = (Ctg2) open(R.id.page2_id);
        ShadowConnectivityManager connectivity =
                shadowOf(page.getContext().getSystemService(ConnectivityManager.class));
        // Wi-Fi, then mobile, then no active network; each call must toast its own message.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        page.checkConnection();
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        page.checkConnection();
        assertEquals("Data network is enable,", ShadowToast.getTextOfLatestToast());
        // A null active network means no connection at all.
        connectivity.setActiveNetworkInfo(null);
        page.checkConnection();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    private static NetworkInfo network(int type) {
        // A connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }
}
