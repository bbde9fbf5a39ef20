package com.drarezo.gugugaga;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The launcher: creates the app's classes and sets the app's content. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_gemini_translator);
        setContentView(title);
    }
}
