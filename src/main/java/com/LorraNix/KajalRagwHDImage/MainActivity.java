/*
 * Shows activity_main and puts a Main_Page into nav_host_fragment on a fresh start.
 */
package com.LorraNix.KajalRagwHDImage;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.LorraNix.KajalRagwHDImage.Fragments.Main_Page;

/**
 * Hosts the pages in nav_host_fragment, starting with Main_Page.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the page it held, so adding again would
        // stack a second Main_Page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.nav_host_fragment, new Main_Page())
                    .commit();
        }
    }
}
