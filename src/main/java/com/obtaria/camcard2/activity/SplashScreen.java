/*
 * Shows a splash layout, then opens MainActivity after about three seconds from a background
 * thread. onUserLeaveHint finishes the activity when the user leaves, and the thread checks
 * isFinishing before it launches.
 */
package com.obtaria.camcard2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obtaria.camcard2.R;

public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The wait runs off the UI thread, so the layout can draw during it.
        Thread timer= new Thread(){
            public void run(){
                try{
                    // Waits 3000 ms, which is three seconds.
                    sleep(3000);
                }catch (Exception e){
                }finally {
                    // In finally, so MainActivity opens even if the sleep is interrupted, unless the user left.
                    Intent skip = new Intent(SplashScreen.this,MainActivity.class);
                    // Clearing the task removes the splash, so Back cannot return to it.
                    skip.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (!isFinishing()) startActivity(skip);
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        finish();
    }
}
