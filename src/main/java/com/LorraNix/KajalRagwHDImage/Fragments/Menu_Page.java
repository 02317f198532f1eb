/*
 * Shows the category menu with two native ad slots and two cards, each leading to a category
 * screen, Ctg1 or Ctg2, after an optional interstitial. onCreateView requests one interstitial and
 * one native ad. Each card's click handler either shows the loaded interstitial and navigates when
 * it closes, or navigates at once when none has loaded. Both cards share the single
 * mInterstitialAd field.
 */
package com.LorraNix.KajalRagwHDImage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.LorraNix.KajalRagwHDImage.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Menu_Page extends Fragment {
    CardView ctg1,ctg2;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_menu__page, container, false);
         loadInterstitialAd();

        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.native_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The same UnifiedNativeAd is placed in both template slots once it loads.
                TemplateView template = view.findViewById(R.id.my_template);
                TemplateView template2 = view.findViewById(R.id.my_template2);
                template.setNativeAd(unifiedNativeAd);
                template2.setNativeAd(unifiedNativeAd);
            }
        });
        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

         ctg1 = view.findViewById(R.id.page1_id);
        ctg2 = view.findViewById(R.id.page2_id);
        ctg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // isLoaded stays false until the request from loadInterstitialAd completes, so an
                // early tap skips the ad and navigates directly.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // setAdListener replaces any listener set by the other card's handler, so the
                    // destination is the one for the card tapped when this ad was shown.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                             FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.nav_host_fragment, new Ctg1());
                            // Back returns to Menu_Page, whose onCreateView then runs again and
                            // requests a fresh interstitial.
                            transaction.addToBackStack(null);
                            transaction.commit();

                        }
                    });

                }
                else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, new Ctg1());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }





            }
        });

        ctg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            // Same flow as the first card, with Ctg2 as the destination, whose
                            // grids are built from its ctg2 raw files.
                            transaction.replace(R.id.nav_host_fragment, new Ctg2());
                            transaction.addToBackStack(null);
                            transaction.commit();

                        }
                    });

                }
                else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, new Ctg2());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }


            }
        });

        return  view;

    }

    /**
     * Replaces mInterstitialAd with a new instance on each call, using the unit id in
     * R.string.interstial_id, and starts its load. The click handlers check isLoaded to learn when
     * it is ready.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.interstial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }


}
