/*
 * Keeps each list whole as JSON text: a put replaces it, and a get parses a fresh list, so
 * changing a stored list means get, edit, put back.
 */
package com.soldenex.bigshaq.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * String lists kept in the app's default SharedPreferences, each as a JSON array, so that labels
 * holding commas, quotes or any other character read back exactly as written.
 */
public class TinyDB {

    private SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Returns the list stored under key, or an empty list when there is none.
     */
    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<String>();
        try {
            // A missing key reads as "[]", which gives an empty list. Text that is not a JSON
            // array is caught here and also gives an empty list.
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void putListString(String key, ArrayList<String> stringList) {
        // apply() updates the in-memory preferences at once and the disk later, so a get right
        // after sees the new list.
        preferences.edit().putString(key, new JSONArray(stringList).toString()).apply();
    }
}
