/*
 * Shows a searchable grid of sound buttons with a banner ad and an interstitial ad. onCreate sets
 * up the interstitial. It then creates two static lists and fills both through hazirla and
 * listeyeEkle with the same label and raw-resource entries. Finally it binds the second list to a
 * GridviewAdapter. The first list keeps every entry, while the second is what the grid shows, and
 * filtrele rebuilds the second from the first on each edit of the search field. reklamGoster reads
 * only static state, so it can run without an instance, and it shares the Global.gecisReklam
 * counter with FavorilerimActivity.
 */
package com.soldenex.bigshaq;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.soldenex.bigshaq.adapters.GridviewAdapter;
import com.soldenex.bigshaq.models.SesModel;
import com.soldenex.bigshaq.tools.Global;

import java.util.ArrayList;

public class AraActivity extends AppCompatActivity {
    /**
     * Holds the current instance, set in onCreate and passed to the adapter as its context; a
     * later onCreate overwrites it.
     */
    static Activity activity;
    EditText searchEditText;

    private GridView gridView;
    private static GridviewAdapter mAdapter;

    /**
     * sesModelArrayList holds every sound entry in hazirla order; sesModelArrayList2 is the subset
     * the grid shows. Both are static so the static listeyeEkle can fill them, and onCreate gives
     * each a fresh list so entries do not pile up when the activity is created again.
     */
    private static ArrayList<SesModel> sesModelArrayList, sesModelArrayList2;
    /**
     * Static so the static reklamGoster can reach it; it stays null until onCreate assigns it.
     */
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ara_button);
        // Empties the shared Global.kolonlar collection each time this screen is created.
        Global.kolonlar.clear();
        searchEditText = findViewById(R.id.ara_edittext);
        activity=AraActivity.this;

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getApplicationContext().getResources().getString(R.string.x3));

        // This interstitial request is marked for a registered test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("182F52033AFD0CA10476F09F1E4C9507").build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown here only if it is already loaded when this check runs; otherwise the
        // case is just logged.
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
                // After each close a fresh ad is requested, so the next time reklamGoster reaches
                // its threshold there can be one to show. This request carries no test-device
                // marker.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // Both lists must exist before hazirla runs, because listeyeEkle appends to each of them.
        sesModelArrayList=new ArrayList<SesModel>();
        sesModelArrayList2=new ArrayList<SesModel>();

        hazirla();

        gridView = findViewById(R.id.gridView1);
        // The adapter receives the displayed list and the value 2; the favourites screen passes 1
        // instead.
        mAdapter = new GridviewAdapter(activity, sesModelArrayList2,2);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("182F52033AFD0CA10476F09F1E4C9507").build();
        adView.loadAd(adRequest1);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });


        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke, so the grid follows the field as it is typed, including
                // deleting back to empty.
                filtrele(String.valueOf(s));
            }
        });
    }



    /**
     * Counts calls in Global.gecisReklam. When the count equals 5, it resets to 0 and shows the
     * interstitial if it is loaded; otherwise it increments. Starting from 0, calls one to five
     * raise the count to 5 and the sixth resets it and tries to show, so there is one show attempt
     * per six calls. The counter is shared with FavorilerimActivity.reklamGoster, which resets at
     * 10.
     */
    public static void reklamGoster(){
        if(Global.gecisReklam==5){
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
     * Rebuilds the displayed list from the full list, keeping the original order. For example, the
     * text "NOSE" becomes "nose" and keeps three entries: "ha! look at your nose", "look at your
     * nose" and "nose long lyke garden hoze". Empty text copies every entry back.
     */
    private void filtrele(String metin) {



        // Cleared in place rather than replaced, because this list object is the one handed to
        // mAdapter.
        sesModelArrayList2.clear();

        if (metin.length() > 0) {
            for (int i = 0; i < sesModelArrayList.size(); i++) {
                // Both sides are lowercased so matching ignores case, and indexOf >= 0 accepts the
                // text anywhere in the label.
                if(String.valueOf(sesModelArrayList.get(i).getButtonText()).toLowerCase().indexOf(metin.toLowerCase()) >= 0)
                    sesModelArrayList2.add(sesModelArrayList.get(i));

            }
        } else {
            for (int i = 0; i < sesModelArrayList.size(); i++) {

                sesModelArrayList2.add(sesModelArrayList.get(i));
            }
        }



        // Tells the adapter its list changed so the grid redraws with the filtered entries.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Registers each label with its raw sound resource in display order. Several labels share one
     * resource: three play R.raw.oh_tang_ass_knee and two play R.raw.look_at_your_nose.
     * FavorilerimActivity.hazirla repeats this catalogue and matches labels against saved
     * favourites by exact text, so a label changed here but not there, or not in the saved data,
     * stops matching.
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
     * Builds a SesModel marked to show and appends the same object to both lists, so the displayed
     * list holds references to entries of the full list.
     */
    private static void listeyeEkle(String buttonText, int rawId) {
        SesModel sesModel = new SesModel();

        sesModel.setButtonText(buttonText);
        sesModel.setRawId(rawId);
        sesModel.setShow(true);
        sesModelArrayList.add(sesModel);
        sesModelArrayList2.add(sesModel);
    }

}
