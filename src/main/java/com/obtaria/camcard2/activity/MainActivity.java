/*
 * Declares the main screen as an AppCompatActivity with no added behavior.
 */
package com.obtaria.camcard2.activity;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
