/*
 * Builds a page with a two-column image grid and fills it from the ctg1 raw JSON resource, an
 * array of objects that each carry a "photo" URI string. onCreateView first wires the RecyclerView
 * to an Adapter over mRecyclerViewItems. It then parses the resource into that same list, so the
 * adapter sees the entries through the shared list. A read or parse error is logged, and any
 * entries added before it stay.
 */
package com.LorraNix.KajalRagwHDImage.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorraNix.KajalRagwHDImage.Adapter.Adapter;
import com.LorraNix.KajalRagwHDImage.Adapter.Comm;
import com.LorraNix.KajalRagwHDImage.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment with one two-column image grid filled from the ctg1 raw JSON resource.
 */
public class Ctg1 extends Fragment {
    private RecyclerView mRecyclerView;
    /**
     * Shared by reference with the Adapter, which reads its size and elements from it.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ctg1, container, false);
        mRecyclerView = view.findViewById(R.id.recyler_id);
        // Tells RecyclerView that changes to its content do not change its own size, so it need
        // not re-measure itself on updates.
        mRecyclerView.setHasFixedSize(true);
        // Two spans: positions 0 and 1 share the first row, and position 2 starts the second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(new Adapter(getContext(), mRecyclerViewItems));
        // Runs after setAdapter, yet before the first layout pass, so that pass already sees the
        // entries in the shared list.
        addMenuItemsFromJson();
        return view;
    }

    /**
     * Reads the ctg1 resource as UTF-8 with its line breaks removed and adds one Comm per
     * element's "photo" string, in array order.
     */
    private void addMenuItemsFromJson() {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader and the raw stream on every exit, including a
        // JSONException thrown inside.
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(getResources().openRawResource(R.raw.ctg1), "UTF-8"))) {
            String jsonDataString;
            while ((jsonDataString = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with no separator, which
                // JSON parsing does not need.
                builder.append(jsonDataString);
            }
            JSONArray menuItemsJsonArray = new JSONArray(new String(builder));
            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {
                // Throws JSONException when an element is not an object or has no "photo" key;
                // entries added before that element remain.
                mRecyclerViewItems.add(new Comm(menuItemsJsonArray.getJSONObject(i).getString("photo")));
            }
        } catch (IOException | JSONException e) {
            Log.e(Ctg1.class.getName(), "Unable to parse JSON file.", e);
        }
    }
}
