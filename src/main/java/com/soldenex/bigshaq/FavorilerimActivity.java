/*
 * Shows a grid of only the sounds whose labels are saved as favourites, along with an interstitial
 * ad. onCreate loads the saved labels through Global.favorilerimiGetir into favorilerimListesi,
 * creates the lists, and calls hazirla. For each catalogue entry, listeyeEkle keeps it when its
 * label equals a saved label. The kept entries are bound to a GridviewAdapter with the value 1.
 * The favourites must be loaded before hazirla runs, because listeyeEkle reads them. reklamGoster
 * shares Global.gecisReklam with AraActivity but shows only when that counter reaches 10.
 */
package com.soldenex.bigshaq;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.soldenex.bigshaq.adapters.GridviewAdapter;
import com.soldenex.bigshaq.models.SesModel;
import com.soldenex.bigshaq.tools.Global;

import java.util.ArrayList;

public class FavorilerimActivity extends AppCompatActivity {

    /**
     * Holds the current instance, set in onCreate and passed to the adapter as its context.
     */
    static Activity activity;
    /**
     * Saved favourite labels, reloaded on each onCreate; the field is null until the first load.
     */
    public static ArrayList<String> favorilerimListesi = null;
    private GridView gridView;
    private static GridviewAdapter mAdapter;
    /**
     * Only sesModelArrayList2 is filled in this class; sesModelArrayList is created but
     * listeyeEkle never adds to it.
     */
    private static ArrayList<SesModel> sesModelArrayList, sesModelArrayList2;
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorilerim);
        // Loaded before hazirla because listeyeEkle compares every catalogue label against this
        // list.
        favorilerimListesi = Global.favorilerimiGetir(FavorilerimActivity.this);
        activity=FavorilerimActivity.this;

        sesModelArrayList=new ArrayList<SesModel>();
        sesModelArrayList2=new ArrayList<SesModel>();
        hazirla();

        gridView = findViewById(R.id.gridView1);
        // The value 1 here differs from the 2 that AraActivity passes to the same adapter.
        mAdapter = new GridviewAdapter(activity, sesModelArrayList2,1);
        gridView.setAdapter(mAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getApplicationContext().getResources().getString(R.string.x3));

        // This interstitial request is marked for a registered test device; the reload in
        // onAdClosed is not.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("182F52033AFD0CA10476F09F1E4C9507")
                .build();

        mInterstitialAd.loadAd(adRequest);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // After each close a fresh ad is requested, so a later reklamGoster threshold hit
                // can find one loaded.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });


    }
    /**
     * Counts calls in the shared Global.gecisReklam. At exactly 10 it resets to 0 and shows the
     * interstitial if it is loaded; otherwise it increments. From 0, ten calls raise the count to
     * 10 and the eleventh resets it and tries to show, so there is one attempt per eleven calls.
     * AraActivity.reklamGoster updates the same counter with a threshold of 5.
     */
    public static void reklamGoster(){
        if(Global.gecisReklam==10){
            Global.gecisReklam=0;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }else{
            Global.gecisReklam++;
        }
    }
    /**
     * Walks the same catalogue, in the same order, as AraActivity.hazirla. That catalogue order,
     * not the order of the saved favourites, decides where each favourite appears in the grid.
     */
    private void hazirla() {
        listeyeEkle("Okayyy", R.raw.okey);
        listeyeEkle("ahh boom", R.raw.ahh_boom);
        listeyeEkle("big shot", R.raw.big_shot);
        listeyeEkle("oh tang ass knee", R.raw.oh_tang_ass_knee);
        listeyeEkle("scoot noo??", R.raw.scoot_noo);
        listeyeEkle("ooosna (idk wtf im doing)", R.raw.ooosna);
        listeyeEkle("o tang ???? as well", R.raw.oh_tang_ass_knee);
        listeyeEkle("2 + 2 is 4", R.raw.two_two_four);
        listeyeEkle("minus 1 dats free,quick mafs", R.raw.minus_dats_free);
        listeyeEkle("smoke treez", R.raw.smoke_treez);
        listeyeEkle("see your gyal in da park", R.raw.see_you_gyyal);
        listeyeEkle("dat gyal is a octopus", R.raw.dat_gyal_is_a_octopus);
        listeyeEkle("wen da ting went quack quack quack", R.raw.wen_da_quack_quack);
        listeyeEkle("you man were ducking", R.raw.you_man_were_ducking);
        listeyeEkle("oh ta ass knee", R.raw.oh_tang_ass_knee);
        listeyeEkle("he's gotta pee pee", R.raw.hes_gotta_pee_pee);
        listeyeEkle("oh tang mang mang", R.raw.oh_tang_mang_mang);
        listeyeEkle("he's got a frisbee", R.raw.hes_got_a_frizbee);
        listeyeEkle("i trap trap trap on the road", R.raw.i_trap_trap_on_the_road);
        listeyeEkle("moving that corn flakes", R.raw.moving_that_corn_flakes);
        listeyeEkle("rice krispies", R.raw.rice_krispies);
        listeyeEkle("oh tang my girl whitney", R.raw.oh_tang_my_girl);
        listeyeEkle("on da road doing ten toes", R.raw.on_da_road_doing_ten_tees);
        listeyeEkle("lava toes", R.raw.lava_toes);
        listeyeEkle("you man fall i froze", R.raw.you_man_fall_i_froze);
        listeyeEkle("i see a penguin den i pose", R.raw.i_see_a_penguin_den);
        listeyeEkle("if she's not on it i ghost", R.raw.if_shes_not_on_ghost);
        listeyeEkle("ha! look at your nose", R.raw.look_at_your_nose);
        listeyeEkle("wot!", R.raw.wot);
        listeyeEkle("you dick HEAD!!", R.raw.you_dick_head);
        listeyeEkle("look at your nose", R.raw.look_at_your_nose);
        listeyeEkle("nose long lyke garden hoze", R.raw.nose_long_lyke_garden);
        listeyeEkle("SHHHHHHHHHHHHHHH", R.raw.shhhh);
        listeyeEkle("you get me", R.raw.you_get_me);
        listeyeEkle("wtf", R.raw.wtf);
        listeyeEkle("hop out da four door wit da 4- 40 was", R.raw.hop_out_da_four_door);
        listeyeEkle("chillin in thee corridor", R.raw.chillin_in_thee);
        listeyeEkle("your daddys 44?", R.raw.you_daddys);
        listeyeEkle("and he still call a man for a drawer...", R.raw.and_he_still_call);
        listeyeEkle("let him kno", R.raw.let_him_kno);
        listeyeEkle("wen i see him", R.raw.wen_i_see_him);
        listeyeEkle("im gonna spit in his jaw", R.raw.im_gonna_spit);
        listeyeEkle("take my diks by force", R.raw.take_my_diks_by_force);
        listeyeEkle("sand man shop by force???", R.raw.sand_man_shop_by);
        listeyeEkle("your girl knows i got da saouce", R.raw.you_girl_knows_i_got);
        listeyeEkle("no ketchup...", R.raw.no_ketchup);
        listeyeEkle("just sauce", R.raw.just_sauce);
        listeyeEkle("raw sauce", R.raw.raw_saouce);
        listeyeEkle("yeo", R.raw.yeo);
        listeyeEkle("gaa", R.raw.gaa);
        listeyeEkle("the ting goes GRRRAA", R.raw.the_ting_goes_grra);
        listeyeEkle("pop pop ka ka ka", R.raw.pop_pop_ka_ka_ka);
        listeyeEkle("skeebi kee pop pop", R.raw.skeebi_kee_pop_pop);
        listeyeEkle("and a poo poo purrrrr poom", R.raw.and_a_poo_poo);
        listeyeEkle("skeee yaaa", R.raw.skee_yaa);
        listeyeEkle("doo doo coo coo poom poom", R.raw.doo_doo_coo_oo);
        listeyeEkle("poom poom", R.raw.poom_poom);
        listeyeEkle("ya done now", R.raw.ya_done_how);
        listeyeEkle("arright", R.raw.arright);
        listeyeEkle("fire fire fire in da boof", R.raw.fire_fire_fire_in_da_boof);
        listeyeEkle("mans not hot", R.raw.i_said_manz_not);
        listeyeEkle("i tell em manz not hot", R.raw.i_tell_em_manz);
        listeyeEkle("man can NEVER be hot", R.raw.man_can_never_be_hot);
        listeyeEkle("perspiration king...", R.raw.perspirotin_king);
        listeyeEkle("link effect?", R.raw.links_effect);

    }

    /**
     * Adds the entry to the displayed list once for each saved label that equals buttonText
     * exactly, case included. Unsaved labels are dropped, and a label saved twice appears twice,
     * because the loop does not stop at the first match.
     */
    private static void listeyeEkle(String buttonText, int rawId) {
        SesModel sesModel = new SesModel();

        sesModel.setButtonText(buttonText);
        sesModel.setRawId(rawId);
        sesModel.setShow(true);
        for(int x=0;x<favorilerimListesi.size();x++){
            if(favorilerimListesi.get(x).equals(buttonText)){
                sesModelArrayList2.add(sesModel);
            }
        }
    }


}
