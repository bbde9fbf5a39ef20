package com.drarezo.gugugaga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import unnamed.Composer;
import unnamed.CoroutineSupport;
import unnamed.LoadTask;
import unnamed.SettingsUiState;
import unnamed.SettingsViewModel;
import unnamed.SubtitleViewModel;
import unnamed.TranslatorScreen;
import unnamed.ViewModelScopes;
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
        if (selected != null) {
            // Selected text is translated at once: it becomes the input and the translation starts.
            SettingsUiState state = viewModel.stateFlow.getValue();
            viewModel.stateFlow.setValue(SettingsUiState.copy(state, selected.toString(), null, false, null, null, null, null, false,
                    null, false, null, null, null, false, 63486));
            CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3);
        }
        composer = Composer.setContent(this, new TranslatorScreen(this, viewModel, speaker, selected == null ? null : selected.toString()));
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
