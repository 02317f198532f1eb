/*
 * Shows five image grids on one screen, each filled from its own bundled JSON raw resource, with
 * one native ad placed in five template slots. onCreateView inflates the layout, starts the ad
 * request, shows a connectivity toast, sets up the five RecyclerViews with their adapters, then
 * calls the five addMenuItemsFromJson methods. Those methods append to the list fields the
 * adapters were given. Each addMenuItemsFromJson method reads one raw file through its paired
 * readJsonDataFromFile method and turns each array element's "photo" string into a Comm. All
 * reading and parsing runs on the calling thread before the view is returned.
 */
package com.LorraNix.KajalRagwHDImage.Fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorraNix.KajalRagwHDImage.Adapter.Adapter;
import com.LorraNix.KajalRagwHDImage.Adapter.Comm;
import com.LorraNix.KajalRagwHDImage.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ctg2 extends Fragment {
    private RecyclerView mRecyclerView,mRecyclerView2,mRecyclerView3,mRecyclerView4,mRecyclerView5;

    /**
     * Each list backs one grid: mRecyclerViewItems through mRecyclerViewItems5 are handed to the
     * five adapters and appended to by the matching addMenuItemsFromJson method, starting from
     * empty.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private List<Object> mRecyclerViewItems2 = new ArrayList<>();
    private List<Object> mRecyclerViewItems3 = new ArrayList<>();
    private List<Object> mRecyclerViewItems4 = new ArrayList<>();
    private List<Object> mRecyclerViewItems5 = new ArrayList<>();
    private List<Object> mRecyclerViewItems6 = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain five RecyclerViews and five TemplateViews with the ids looked up
        // below, or the calls made on them throw.
        final View view =  inflater.inflate(R.layout.fragment_ctg1, container, false);
        // Ads come from the unit id in R.string.native_id. The listener below runs later, once an
        // ad has loaded, not during onCreateView.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.native_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The listener captures the inflated view and looks up the template slots when the
                // ad arrives. The same UnifiedNativeAd object is set on all five slots.
                TemplateView template = view.findViewById(R.id.my_template);
                TemplateView template2 = view.findViewById(R.id.my_template2);
                TemplateView template3 = view.findViewById(R.id.my_template3);
                TemplateView template4 = view.findViewById(R.id.my_template4);
                TemplateView template5 = view.findViewById(R.id.my_template5);
                template.setNativeAd(unifiedNativeAd);
                template2.setNativeAd(unifiedNativeAd);
                template3.setNativeAd(unifiedNativeAd);
                template4.setNativeAd(unifiedNativeAd);
                template5.setNativeAd(unifiedNativeAd);
            }
        });
        AdLoader adLoader = builder.build();

        // Only a successful load is handled here; if the request fails, the five templates are
        // left without an ad.
        adLoader.loadAd(new AdRequest.Builder().build());
        // Shows a toast about the current network and then lets setup continue either way, since
        // the JSON below is read from packaged raw resources.
        checkConnection();
        mRecyclerView = view.findViewById(R.id.recyler_id);
        mRecyclerView2 = view.findViewById(R.id.recyler_id2);
        mRecyclerView3 = view.findViewById(R.id.recyler_id3);
        mRecyclerView4 = view.findViewById(R.id.recyler_id4);
        mRecyclerView5 = view.findViewById(R.id.recyler_id5);
        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size. The grids alternate in column count: 2, 3, 2, 3, 2 for the five views.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecyclerView4.setHasFixedSize(true);
        mRecyclerView4.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerView5.setHasFixedSize(true);
        mRecyclerView5.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Adapters are attached before the lists are filled. The fill calls below run in the same
        // pass, before the view is returned and first laid out.
        Adapter adapter = new Adapter(getContext(), mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
        Adapter adapter2 = new Adapter(getContext(), mRecyclerViewItems2);
        mRecyclerView2.setAdapter(adapter2);
        Adapter adapter3 = new Adapter(getContext(), mRecyclerViewItems3);
        mRecyclerView3.setAdapter(adapter3);
        Adapter adapter4 = new Adapter(getContext(), mRecyclerViewItems4);
        mRecyclerView4.setAdapter(adapter4);
        Adapter adapter5 = new Adapter(getContext(), mRecyclerViewItems5);
        mRecyclerView5.setAdapter(adapter5);
        // The order of these five calls only sets which file is read first; each writes to its own
        // list, so none depends on another.
        addMenuItemsFromJson();
        addMenuItemsFromJson2();
        addMenuItemsFromJson3();
        addMenuItemsFromJson4();
        addMenuItemsFromJson5();

        return view;
    }
    /**
     * Parses the ctg2 raw file, expected to be a JSON array of objects with a "photo" value, and
     * appends one Comm per element to mRecyclerViewItems. An IOException or JSONException is
     * logged and ends the loop, but elements already added stay: with three elements where the
     * second lacks "photo", the list gets only the first.
     */
    private void addMenuItemsFromJson() {
        try {
            String jsonDataString = readJsonDataFromFile();
            // An empty file yields an empty string, which JSONArray rejects with a JSONException,
            // leaving the list empty. A top-level object instead of an array fails the same way.
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString);
            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {
                JSONObject menuItemObject = menuItemsJsonArray.getJSONObject(i);
                // getString throws a JSONException if "photo" is missing or null.
                String photo = menuItemObject.getString("photo");
                Comm comm = new Comm(photo);
                mRecyclerViewItems.add(comm);
            }

        } catch (IOException | JSONException e) {
            Log.e(Ctg2.class.getName(), "Unable to parse JSON file.", e);
        }
    }
    /**
     * Reads the raw resource ctg2 as UTF-8 text and returns it as one string. readLine drops line
     * terminators and the lines are joined with no separator, so the two lines [{"photo": and
     * "a"}] become [{"photo":"a"}]. This is harmless for JSON except inside a string value that
     * spans lines.
     */
    private String readJsonDataFromFile() throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {

            String jsonDataString = null;
            inputStream = getResources().openRawResource(R.raw.ctg2);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            while ((jsonDataString
                    = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }

        } finally {
            // The null check covers openRawResource failing before inputStream is set. Closing in
            // finally also runs when readLine throws, and that IOException still reaches the
            // caller.
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }


    /**
     * Same steps as addMenuItemsFromJson, with readJsonDataFromFile2 (raw ctg2_2) feeding
     * mRecyclerViewItems2 for the second grid.
     */
    private void addMenuItemsFromJson2() {
        try {
            String jsonDataString2 = readJsonDataFromFile2();
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString2);

            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {
                JSONObject menuItemObject2 = menuItemsJsonArray.getJSONObject(i);
                String photo2 = menuItemObject2.getString("photo");

                Comm comm2 = new Comm(photo2);
                mRecyclerViewItems2.add(comm2);
            }

        } catch (IOException | JSONException e) {
            Log.e(Ctg2.class.getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Same reading as readJsonDataFromFile, for raw ctg2_2.
     */
    private String readJsonDataFromFile2() throws IOException {

        InputStream inputStream2 = null;
        StringBuilder builder2 = new StringBuilder();

        try {

            String jsonDataString2 = null;
            inputStream2 = getResources().openRawResource(R.raw.ctg2_2);
            BufferedReader bufferedReader2 = new BufferedReader(
                    new InputStreamReader(inputStream2, "UTF-8"));
            while ((jsonDataString2
                    = bufferedReader2.readLine()) != null) {
                builder2.append(jsonDataString2);
            }

        } finally {
            if (inputStream2 != null) {
                inputStream2.close();
            }
        }

        return new String(builder2);
    }

    /**
     * Same steps as addMenuItemsFromJson, reading raw ctg2_3 into mRecyclerViewItems3 for the
     * third grid.
     */
    private void addMenuItemsFromJson3() {
        try {
            String jsonDataString3 = readJsonDataFromFile3();
            JSONArray menuItemsJsonArray3 = new JSONArray(jsonDataString3);

            for (int i = 0; i <menuItemsJsonArray3.length(); ++i) {
                JSONObject menuItemObject3 = menuItemsJsonArray3.getJSONObject(i);
                String photo3 = menuItemObject3.getString("photo");

                Comm comm3 = new Comm(photo3);
                mRecyclerViewItems3.add(comm3);
            }

        } catch (IOException | JSONException e) {
            Log.e(Ctg2.class .getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Same reading as readJsonDataFromFile, for raw ctg2_3.
     */
    private String readJsonDataFromFile3() throws IOException {

        InputStream inputStream3 = null;
        StringBuilder builder3 = new StringBuilder();

        try {

            String jsonDataString3 = null;
            inputStream3 = getResources().openRawResource(R.raw.ctg2_3);
            BufferedReader bufferedReader3 = new BufferedReader(
                    new InputStreamReader(inputStream3, "UTF-8"));
            while ((jsonDataString3
                    = bufferedReader3.readLine()) != null) {
                builder3.append(jsonDataString3);
            }

        } finally {
            if (inputStream3 != null) {
                inputStream3.close();
            }
        }

        return new String(builder3);
    }

    /**
     * Same steps as addMenuItemsFromJson, reading raw ctg2_4 into mRecyclerViewItems4 for the
     * fourth grid.
     */
    private void addMenuItemsFromJson4() {
        try {
            String jsonDataString4 = readJsonDataFromFile4();
            JSONArray menuItemsJsonArray4 = new JSONArray(jsonDataString4);

            for (int i = 0; i <menuItemsJsonArray4.length(); ++i) {
                JSONObject menuItemObject4 = menuItemsJsonArray4.getJSONObject(i);
                String photo4 = menuItemObject4.getString("photo");

                Comm comm4 = new Comm(photo4);
                mRecyclerViewItems4.add(comm4);
            }

        } catch (IOException | JSONException e) {
            Log.e(Ctg2.class .getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Same as readJsonDataFromFile, reading ctg2_4.
     */
    private String readJsonDataFromFile4() throws IOException {

        InputStream inputStream4 = null;
        StringBuilder builder4 = new StringBuilder();

        try {

            String jsonDataString4 = null;
            inputStream4 = getResources().openRawResource(R.raw.ctg2_4);
            BufferedReader bufferedReader4 = new BufferedReader(
                    new InputStreamReader(inputStream4, "UTF-8"));
            while ((jsonDataString4
                    = bufferedReader4.readLine()) != null) {
                builder4.append(jsonDataString4);
            }

        } finally {
            if (inputStream4 != null) {
                inputStream4.close();
            }
        }

        return new String(builder4);
    }

    /**
     * Same steps as addMenuItemsFromJson, reading raw ctg2_5 into mRecyclerViewItems5 for the
     * fifth grid.
     */
    private void addMenuItemsFromJson5() {
        try {
            String jsonDataString5 = readJsonDataFromFile5();
            JSONArray menuItemsJsonArray5 = new JSONArray(jsonDataString5);

            for (int i = 0; i <menuItemsJsonArray5.length(); ++i) {
                JSONObject menuItemObject5 = menuItemsJsonArray5.getJSONObject(i);
                String photo5 = menuItemObject5.getString("photo");


                Comm comm5 = new Comm(photo5);

                mRecyclerViewItems5.add(comm5);
            }

        } catch (IOException | JSONException e) {
            Log.e(Ctg2.class .getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Same reading as readJsonDataFromFile, for raw ctg2_5.
     */
    private String readJsonDataFromFile5() throws IOException {

        InputStream inputStream5 = null;
        StringBuilder builder5 = new StringBuilder();

        try {

            String jsonDataString5 = null;
            inputStream5 = getResources().openRawResource(R.raw.ctg2_5);
            BufferedReader bufferedReader5 = new BufferedReader(
                    new InputStreamReader(inputStream5, "UTF-8"));
            while ((jsonDataString5
                    = bufferedReader5.readLine()) != null) {
                builder5.append(jsonDataString5);
            }

        } finally {
            if (inputStream5 != null) {
                inputStream5.close();
            }
        }

        return new String(builder5);
    }


    /**
     * Shows a toast chosen by the active network type: a short one for Wi-Fi, a long one for
     * mobile data, and a long no-connection one when getActiveNetworkInfo returns null. Other
     * types, such as Ethernet, show no toast. getContext must be non-null, which holds while the
     * fragment is attached, as during onCreateView.
     */
    public void checkConnection() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
               Toast.makeText(getContext(), "Please wait...", Toast.LENGTH_SHORT).show();

            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                Toast.makeText(getContext(), "Data network is enable,", Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_LONG).show();
    }


}
