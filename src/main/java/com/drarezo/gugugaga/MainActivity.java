package com.drarezo.gugugaga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import unnamed.Composer;
import unnamed.SettingsViewModel;
import unnamed.SubtitleViewModel;
import unnamed.TranslatorScreen;
import unnamed.lq3;

/** The launcher: creates the app's classes and sets the app's content. */
public class MainActivity extends Activity {
    private Composer composer;
    private lq3 speaker;
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SubtitleViewModel(getApplication());
        viewModel = new SettingsViewModel(getApplication());
        speaker = new lq3(this);
        CharSequence selected = Intent.ACTION_PROCESS_TEXT.equals(getIntent().getAction())
                ? getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) : null;
        composer = Composer.setContent(this, new TranslatorScreen(this, speaker, selected == null ? null : selected.toString()));
    }

    @Override
    public void onBackPressed() {
        if (!composer.back()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        speaker.shutdown();
        super.onDestroy();
    }
}
