/*
 * Keeps app-wide static counters and a shared view list, and persists two string lists through
 * TinyDB under the keys "favorilerim" and "oynatmaListesi". Every helper builds a new TinyDB from
 * the given activity, reads the whole list, changes it in memory and writes the whole list back,
 * so nothing is cached between calls. Adding to favourites allows duplicates, while adding to the
 * play list skips strings already present.
 */
package com.soldenex.bigshaq.tools;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public class Global {


    public static int pageNum = 0;
    public static int gecisReklam = 0;
    /**
     * Static, so it outlives any single activity and every view added stays referenced until
     * removed.
     */
    public static ArrayList<View> kolonlar = new ArrayList<>();



    public static void favorilerimeEkle(Activity activi, String kolon){
        TinyDB tinydb = new TinyDB(activi);

        ArrayList<String> favoris= tinydb.getListString("favorilerim");
        // No duplicate check here: adding the same string twice stores it twice, and
        // favorilerimdenCikar then removes every copy.
        favoris.add(kolon);

        tinydb.putListString("favorilerim",favoris);


    }
    public static void favorilerimdenCikar(Activity activi, String kolon){

        TinyDB tinydb = new TinyDB(activi);
        ArrayList<String> favoris= tinydb.getListString("favorilerim");
        for (int i = 0; i < favoris.size(); i++) {
            // The i-- after remove makes the loop re-check the element that shifted into index i;
            // for ["a","a","b"] removing "a", both "a" entries go and ["b"] is stored.
            if(favoris.get(i).equals(kolon)) favoris.remove(i--);
            tinydb.putListString("favorilerim",favoris);
        }

        tinydb.putListString("favorilerim",favoris);

    }
    public static ArrayList<String> favorilerimiGetir(Activity activi){

        TinyDB tinydb = new TinyDB(activi);
        return tinydb.getListString("favorilerim");

    }

    public static void oynatmaListesiEkle(Activity activi, String kolon){
        TinyDB tinydb = new TinyDB(activi);

        ArrayList<String> oyn= tinydb.getListString("oynatmaListesi");
        // Stays true only if no stored entry equals kolon, and the list is written back only in
        // that case, so the play list holds each string at most once.
        boolean kararVerici = true;
        for (int i = 0; i < oyn.size(); i++) {
            if(oyn.get(i).equals(kolon)) kararVerici = false;
        }
        if(kararVerici)  {
            oyn.add(kolon);
            tinydb.putListString("oynatmaListesi",oyn);
        }



    }
    public static void oynatmaListesiCikar(Activity activi, String kolon){
        TinyDB tinydb = new TinyDB(activi);

        ArrayList<String> oyn= tinydb.getListString("oynatmaListesi");
        for (int i = 0; i < oyn.size(); i++) {
            // The add path keeps play-list entries unique, so at most one match is expected here.
            if(oyn.get(i).equals(kolon)) oyn.remove(i);
            tinydb.putListString("oynatmaListesi",oyn);

        }

        tinydb.putListString("oynatmaListesi",oyn);


    }
    public static ArrayList<String> oynatmaListesiGetir(Activity activi){

        TinyDB tinydb = new TinyDB(activi);
        return tinydb.getListString("oynatmaListesi");

    }


}
