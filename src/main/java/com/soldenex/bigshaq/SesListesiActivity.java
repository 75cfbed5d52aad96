/*
 * Builds the sound list screen from a one-page pager, keeps an interstitial ad ready, and turns
 * action bar picks into activity starts. onCreate loads the ad, and the close listener loads it
 * again, so an ad can be ready for a later turn of reklamGoster. The ad lives in a static field,
 * so other classes can call the static reklamGoster. It acts on the interstitial from the latest
 * onCreate, and it needs one onCreate to have run before its turn comes.
 */
package com.soldenex.bigshaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.soldenex.bigshaq.fragments.genel1;
import com.soldenex.bigshaq.tools.Global;

/**
 * Sound list. genel1 is a page of the pager, made as a FragmentPagerItem so that it finds its
 * position in its arguments. The action bar menu opens the search, favourites and playlist
 * screens.
 */
public class SesListesiActivity extends AppCompatActivity {

    /**
     * Each onCreate replaces this field, and every instance and static caller shares it.
     */
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ses_listesi);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add(R.string.app_name, genel1.class).create());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from the string resource x3, and the SDK needs it set before the first
        // loadAd.
        mInterstitialAd.setAdUnitId(this.getApplicationContext().getResources().getString(R.string.x3));
        // Only this first request names a test device; the reload after a close does not.
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("182F52033AFD0CA10476F09F1E4C9507").build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial shows once, so closing it starts the load for a later turn.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * The same turn as AraActivity's, on the shared Global counter: the sixth call from 0 resets
     * it and tries to show the ad.
     */
    public static void reklamGoster(){
        if(Global.gecisReklam==5){
            Global.gecisReklam=0;
            // The turn is spent even when no ad is loaded: the counter is already back at 0, so
            // the next try comes six calls later.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }else{
            Global.gecisReklam++;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ses_listesi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.ara:
                startActivity(new Intent(this, AraActivity.class));
                return true;
            case R.id.favorilerim:
                startActivity(new Intent(this, FavorilerimActivity.class));
                return true;
            case R.id.oynatmaListesi:
                startActivity(new Intent(this, OynatmaListesiActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
