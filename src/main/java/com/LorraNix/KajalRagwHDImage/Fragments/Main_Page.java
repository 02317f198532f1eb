/*
 * Shows the start screen with one native ad slot and a button that leads to Menu_Page, showing an
 * interstitial first when one has loaded. onCreateView requests the interstitial through
 * loadInterstitialAd before wiring the button, so mInterstitialAd is set by the time any click
 * arrives. On click, navigation happens either when the interstitial closes or at once.
 */
package com.LorraNix.KajalRagwHDImage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.LorraNix.KajalRagwHDImage.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Main_Page extends Fragment {

    Button startButton;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_main__page, container, false);
         // Must run before the click listener can fire, since onClick reads mInterstitialAd
         // without a null check.
         loadInterstitialAd();


        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.native_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                TemplateView template = view.findViewById(R.id.my_template);
                template.setNativeAd(unifiedNativeAd);
            }
        });
        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
       // The view with id lottie must be a Button, or this assignment throws a ClassCastException.
       startButton = view.findViewById(R.id.lottie);


       startButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // isLoaded is false until the interstitial requested in loadInterstitialAd arrives;
               // the else branch then navigates at once.
               if (mInterstitialAd.isLoaded()) {
                   mInterstitialAd.show();
                   // The listener is set right after show, and only onAdClosed navigates, so the
                   // user reaches Menu_Page by dismissing the ad.
                   mInterstitialAd.setAdListener(new AdListener() {
                       @Override
                       public void onAdClosed() {
                           super.onAdClosed();

                           FragmentTransaction transaction = getFragmentManager().beginTransaction();
                           transaction.replace(R.id.nav_host_fragment, new Menu_Page());
                           // addToBackStack(null) lets Back return here. Main_Page's view is then
                           // recreated, so onCreateView runs again and requests a new
                           // interstitial.
                           transaction.addToBackStack(null);
                           transaction.commit();

                       }
                   });

               }

               else {
                   FragmentTransaction transaction = getFragmentManager().beginTransaction();
                   transaction.replace(R.id.nav_host_fragment, new Menu_Page());
                   transaction.addToBackStack(null);
                   transaction.commit();
               }


           }
       });

        return  view;

    }


    /**
     * Creates the interstitial, sets its unit id and requests an ad.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.interstial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }


}
