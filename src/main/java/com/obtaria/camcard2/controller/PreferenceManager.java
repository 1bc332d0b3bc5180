/*
 * Wraps one private SharedPreferences file that holds a single string flag. setValue writes a
 * fixed value and getValue reads it back, returning null until setValue has run.
 */
package com.obtaria.camcard2.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceManager {
    private Context context;
    private SharedPreferences sharedPreferences;
    public PreferenceManager(Context context){
        this.context = context;
        Log.i("1234","context : "+context);
    }
    public void setValue(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_pref_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("my_pref_name","my_pref_value");
        // apply updates the in-memory copy at once and writes to disk later.
        editor.apply();
    }
    public String getValue(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_pref_key",Context.MODE_PRIVATE);
        // A null default signals that setValue has never run.
        return sharedPreferences.getString("my_pref_name",null);
    }
}
