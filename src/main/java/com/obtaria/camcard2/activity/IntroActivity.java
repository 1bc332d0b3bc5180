/*
 * Decides at startup whether to show the intro screen, using the flag that PreferenceManager
 * stores. A null value means the flag was never written, so it is written now and the intro layout
 * is shown. Any other value jumps straight to MainActivity. The view handler letsgoclicked takes
 * that same jump.
 */
package com.obtaria.camcard2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.obtaria.camcard2.R;
import com.obtaria.camcard2.controller.PreferenceManager;

public class IntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager pm = new PreferenceManager(this);
        String pmvalue = pm.getValue();
        Log.i("1234", "store get value : " + pmvalue);
        // The intro is shown only on the first launch; later launches go straight to MainActivity
        if (pmvalue == null) {
            Log.i("1234", "store get value null : " + pmvalue);
            // Marks the intro as seen, so the next launch reads a non-null value and skips it.
            pm.setValue();
            Log.i("1234", "set value");
        }else{
            Log.i("1234", "again get value :" + pmvalue);
            skipLoad();
        }

        setContentView(R.layout.activity_intro);
    }
    private void skipLoad(){
        Intent skip = new Intent(IntroActivity.this,MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back from MainActivity cannot return here.
        skip.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(skip);
        finish();
    }
    public void letsgoclicked(View view) {
        skipLoad();
    }
}
