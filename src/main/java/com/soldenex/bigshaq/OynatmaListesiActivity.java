/*
 * Shows the user's saved playlist of Big Shaq sound clips in a list and plays it in a
 * JcPlayerView. On start the saved titles are read through Global, and hazirla walks a fixed
 * catalog of title/raw-resource pairs. listeyeEkle keeps only the pairs whose title is saved,
 * adding each to both the player's audio list and the adapter's model list. Tapping a row asks for
 * confirmation, removes that title through Global, and then sifirla rebuilds both lists from the
 * updated saved playlist.
 */
package com.soldenex.bigshaq;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.jean.jcplayer.JcAudio;
import com.example.jean.jcplayer.JcPlayerView;
import com.soldenex.bigshaq.adapters.OynatmaListeAdapter;
import com.soldenex.bigshaq.models.SesModel;
import com.soldenex.bigshaq.tools.Global;

import java.util.ArrayList;

/**
 * Acts as its own adapter click listener, so row taps arrive in itemClicked with the row's
 * position in sesModelList.
 */
public class OynatmaListesiActivity extends AppCompatActivity implements OynatmaListeAdapter.ClickListener{
    JcPlayerView playerView;
    private OynatmaListeAdapter oynatmaListesiAdapter;
    private RecyclerView oynatmaListesi_liste;
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<JcAudio> audioList;
    /**
     * Saved playlist titles as returned by Global; listeyeEkle matches catalog titles against
     * these strings exactly, so the title text, not the raw id, decides membership.
     */
    public static ArrayList<String> oynatmaListesi = null;
    /**
     * Backs the RecyclerView and is filled in step with audioList, so a row's position and its
     * audio's position follow the same catalog order.
     */
    ArrayList<SesModel> sesModelList;
    private static ArrayList<SesModel> sesModelArrayList2;
    /**
     * Kept static so the anonymous dialog listener in itemClicked can reach a Context for the
     * toast and for the Global removal call.
     */
    static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oynatma_listesi);
        // Set before tanimlamalar runs, so it is ready before any row can be tapped.
        activity = this;
        tanimlamalar();
    }

    /**
     * Catalog order here fixes the playback and row order: if the saved list is ["wot!", "lava
     * toes"], "lava toes" is reached first and becomes item 0. Several titles share one raw file,
     * such as three that all use oh_tang_ass_knee.
     */
    private void hazirla(){
        listeyeEkle("Okayyy",R.raw.okey);
        listeyeEkle("ahh boom",R.raw.ahh_boom);
        listeyeEkle("big shot",R.raw.big_shot);
        listeyeEkle("oh tang ass knee",R.raw.oh_tang_ass_knee);
        listeyeEkle("scoot noo??",R.raw.scoot_noo);
        listeyeEkle("ooosna (idk wtf im doing)",R.raw.ooosna);
        listeyeEkle("o tang ???? as well",R.raw.oh_tang_ass_knee);
        listeyeEkle("2 + 2 is 4",R.raw.two_two_four);
        listeyeEkle("minus 1 dats free,quick mafs",R.raw.minus_dats_free);
        listeyeEkle("smoke treez",R.raw.smoke_treez);
        listeyeEkle("see your gyal in da park",R.raw.see_you_gyyal);
        listeyeEkle("dat gyal is a octopus",R.raw.dat_gyal_is_a_octopus);
        listeyeEkle("wen da ting went quack quack quack",R.raw.wen_da_quack_quack);
        listeyeEkle("you man were ducking",R.raw.you_man_were_ducking);
        listeyeEkle("oh ta ass knee",R.raw.oh_tang_ass_knee);
        listeyeEkle("he's gotta pee pee",R.raw.hes_gotta_pee_pee);
        listeyeEkle("oh tang mang mang",R.raw.oh_tang_mang_mang);
        listeyeEkle("he's got a frisbee",R.raw.hes_got_a_frizbee);
        listeyeEkle("i trap trap trap on the road",R.raw.i_trap_trap_on_the_road);
        listeyeEkle("moving that corn flakes",R.raw.moving_that_corn_flakes);
        listeyeEkle("rice krispies",R.raw.rice_krispies);
        listeyeEkle("oh tang my girl whitney",R.raw.oh_tang_my_girl);
        listeyeEkle("on da road doing ten toes",R.raw.on_da_road_doing_ten_tees);
        listeyeEkle("lava toes",R.raw.lava_toes);
        listeyeEkle("you man fall i froze",R.raw.you_man_fall_i_froze);
        listeyeEkle("i see a penguin den i pose",R.raw.i_see_a_penguin_den);
        listeyeEkle("if she's not on it i ghost",R.raw.if_shes_not_on_ghost);
        listeyeEkle("ha! look at your nose",R.raw.look_at_your_nose);
        listeyeEkle("wot!",R.raw.wot);
        listeyeEkle("you dick HEAD!!",R.raw.you_dick_head);
        listeyeEkle("look at your nose",R.raw.look_at_your_nose);
        listeyeEkle("nose long lyke garden hoze",R.raw.nose_long_lyke_garden);
        listeyeEkle("SHHHHHHHHHHHHHHH",R.raw.shhhh);
        listeyeEkle("you get me",R.raw.you_get_me);
        listeyeEkle("wtf",R.raw.wtf);
        listeyeEkle("hop out da four door wit da 4- 40 was",R.raw.hop_out_da_four_door);
        listeyeEkle("chillin in thee corridor",R.raw.chillin_in_thee);
        listeyeEkle("your daddys 44?",R.raw.you_daddys);
        listeyeEkle("and he still call a man for a drawer...",R.raw.and_he_still_call);
        listeyeEkle("let him kno",R.raw.let_him_kno);
        listeyeEkle("wen i see him",R.raw.wen_i_see_him);
        listeyeEkle("im gonna spit in his jaw",R.raw.im_gonna_spit);
        listeyeEkle("take my diks by force",R.raw.take_my_diks_by_force);
        listeyeEkle("sand man shop by force???",R.raw.sand_man_shop_by);
        listeyeEkle("your girl knows i got da saouce",R.raw.you_girl_knows_i_got);
        listeyeEkle("no ketchup...",R.raw.no_ketchup);
        listeyeEkle("just sauce",R.raw.just_sauce);
        listeyeEkle("raw sauce",R.raw.raw_saouce);
        listeyeEkle("yeo",R.raw.yeo);
        listeyeEkle("gaa",R.raw.gaa);
        listeyeEkle("the ting goes GRRRAA",R.raw.the_ting_goes_grra);
        listeyeEkle("pop pop ka ka ka",R.raw.pop_pop_ka_ka_ka);
        listeyeEkle("skeebi kee pop pop",R.raw.skeebi_kee_pop_pop);
        listeyeEkle("and a poo poo purrrrr poom",R.raw.and_a_poo_poo);
        listeyeEkle("skeee yaaa",R.raw.skee_yaa);
        listeyeEkle("doo doo coo coo poom poom",R.raw.doo_doo_coo_oo);
        listeyeEkle("poom poom",R.raw.poom_poom);
        listeyeEkle("ya done now",R.raw.ya_done_how);
        listeyeEkle("arright",R.raw.arright);
        listeyeEkle("fire fire fire in da boof",R.raw.fire_fire_fire_in_da_boof);
        listeyeEkle("mans not hot",R.raw.i_said_manz_not);
        listeyeEkle("i tell em manz not hot",R.raw.i_tell_em_manz);
        listeyeEkle("man can NEVER be hot",R.raw.man_can_never_be_hot);
        listeyeEkle("perspiration king...",R.raw.perspirotin_king);
        listeyeEkle("link effect?",R.raw.links_effect);

        // Runs after every catalog entry has been checked, so the player receives the complete
        // filtered list, and again on each rebuild from sifirla.
        playerView.initPlaylist(audioList);
    }

    @Override
    protected void onDestroy() {
        playerView.kill();
        super.onDestroy();
        playerView.kill();
    }

    /**
     * The order matters: the adapter, oynatmaListesi and audioList must all exist before hazirla.
     * listeyeEkle reads the saved titles, appends to audioList and notifies the adapter on every
     * call.
     */
    private void tanimlamalar(){
        playerView = findViewById(R.id.jcplayerView);
        oynatmaListesi_liste = findViewById(R.id.listeDavetlerim_Liste);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        oynatmaListesi_liste.setLayoutManager(mLayoutManager);
        sesModelList = new ArrayList<>();
        sesModelList.clear();
        oynatmaListesiAdapter = new OynatmaListeAdapter(sesModelList,this,this);
        oynatmaListesi_liste.setAdapter(oynatmaListesiAdapter);
        oynatmaListesiAdapter.setClickListener(this);
        sesModelArrayList2 = new ArrayList<>();
        sesModelArrayList2.clear();
        // Loaded before hazirla because listeyeEkle iterates this list and would fail on null.
        oynatmaListesi = Global.oynatmaListesiGetir(this);
        Log.i("sdsdsd", String.valueOf(oynatmaListesi.size()));
        audioList = new ArrayList<>();
        audioList.clear();
        // Fills both lists and hands the audio list to the player before the notification is
        // created.
        hazirla();
        playerView.createNotification();
    }

    // Adds the sound only when its title is in the saved playlist
    private void listeyeEkle(String title,int rawId){
        SesModel sesModel = new SesModel();
        sesModel.setButtonText(title);
        sesModel.setRawId(rawId);
        sesModel.setShow(true);
        // The loop adds once per matching saved entry, so a title saved twice shows up as two rows
        // and two tracks.
        for (int i=0;i<oynatmaListesi.size();i++){
            if(oynatmaListesi.get(i).equals(title)){
                audioList.add(JcAudio.createFromRaw(title,rawId));
                sesModelList.add(sesModel);
            }
        }
        // Called for every catalog entry, even when nothing was added, so the list redraws as it
        // fills.
        oynatmaListesiAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds everything from persisted state, so a removal done through Global appears in both
     * the list and the player.
     */
    public void sifirla(){
        oynatmaListesi = Global.oynatmaListesiGetir(this);
        // Both lists must be emptied before hazirla. Otherwise every surviving title would be
        // appended a second time after each removal.
        audioList.clear();
        sesModelList.clear();
        sesModelArrayList2.clear();
        hazirla();
    }

    @Override
    public void itemClicked(View view, final int position) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        Toast.makeText(activity, "Çıkarıldı!", Toast.LENGTH_SHORT).show();
                        // The title is removed from storage first, so the sifirla that follows
                        // reads the shortened playlist.
                        Global.oynatmaListesiCikar(activity,sesModelList.get(position).getButtonText());
                        sifirla();
                        oynatmaListesiAdapter.notifyDataSetChanged();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button shares the same listener and does nothing, so dismissing leaves the
        // playlist unchanged.
        builder.setMessage(sesModelList.get(position).getButtonText()+" Oynatma listesinden çıkarılsın mı").setPositiveButton("Evet", dialogClickListener)
                .setNegativeButton("Hayır", dialogClickListener).show();
    }
}
