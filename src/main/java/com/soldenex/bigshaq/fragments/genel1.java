/*
 * Builds a grid of sound buttons: onCreateView inflates the layout, replaces the static entry
 * list, fills it through hazirla (which calls listeyeEkle once per entry) and hands it to a
 * GridviewAdapter bound to gridView1. The entry list, adapter and activity are static fields, so
 * every instance of this fragment shares them and each view creation overwrites what the previous
 * one stored. onAttach keeps the host activity cast to FragmentActivity, and onViewCreated reads
 * the page index from the fragment arguments.
 */
package com.soldenex.bigshaq.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.soldenex.bigshaq.R;
import com.soldenex.bigshaq.adapters.GridviewAdapter;
import com.soldenex.bigshaq.models.SesModel;

import java.util.ArrayList;

public class genel1 extends Fragment {

    private GridView gridView ;

    /**
     * Static, so it is shared by all instances; it must be non-null before listeyeEkle runs, which
     * onCreateView guarantees by assigning it before calling hazirla.
     */
    private static ArrayList<SesModel> sesModelArrayList;
    private static GridviewAdapter mAdapter;
    private View rootView;
    private FragmentActivity myContext;
    /**
     * Set in onCreateView and passed to the adapter as its context; being static, it holds
     * whichever activity created the most recent view.
     */
    static Activity currentActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        rootView = inflater.inflate(R.layout.fragment_genel, container, false);

        currentActivity = getActivity();
        // A fresh list is needed on every view creation because listeyeEkle only appends; reusing
        // the old list would double the 65 entries each time the view is rebuilt.
        sesModelArrayList = new ArrayList<SesModel>();
        // Must run after the list is created and before the adapter is built, so the adapter
        // receives the filled list.
        hazirla();
        mAdapter = new GridviewAdapter(currentActivity, sesModelArrayList);

        // Looked up on rootView rather than through getView(), which stays null until onCreateView
        // returns.
        gridView = rootView.findViewById(R.id.gridView1);

        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
            }
        });




        return rootView;

    }
    /**
     * Grid order follows call order, 65 entries in all. Some raw ids appear more than once under
     * different labels (oh_tang_ass_knee three times, look_at_your_nose twice), so two buttons can
     * play the same sound and the label is what tells entries apart.
     */
    private static void hazirla(){

        listeyeEkle("Okayyy", R.raw.okey);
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

    }

    /**
     * ButtonName is the grid label and rawId is a raw resource id. Every entry starts visible.
     */
    private static void listeyeEkle(String ButtonName, int rawId){

        SesModel sesModel = new SesModel();
        sesModel.setButtonText(ButtonName);
        sesModel.setRawId(rawId);
        sesModel.setShow(true);
        // Throws NullPointerException if hazirla is ever called before onCreateView has assigned
        // the list.
        sesModelArrayList.add(sesModel);
    }



    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host is a plain Activity, so this fragment
        // only works inside a FragmentActivity.
        myContext=(FragmentActivity) activity;



        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // FragmentPagerItem stores the page index in the fragment's arguments when the pager
        // creates it, and getPosition reads it back from there.
        int i = FragmentPagerItem.getPosition(getArguments());
    }
}
