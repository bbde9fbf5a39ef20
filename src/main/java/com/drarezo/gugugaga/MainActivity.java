/*
 * Starts the app. It builds the view models and the speaker, and when the system's process-text
 * action passes in text, it starts a translation of that text. It then composes one of five
 * screens, chosen by one shared integer state. Every screen gets that state and sets it to switch
 * screens; the value is an index into the screens array, and 0 is the translator. Back presses go
 * to the composer first. The speaker is shut down when the activity is destroyed.
 */
package com.drarezo.gugugaga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import unnamed.Composer;
import unnamed.HistoryScreen;
import unnamed.LanguagePickerScreen;
import unnamed.SettingsScreen;
import unnamed.StateValue;
import unnamed.CoroutineSupport;
import unnamed.LoadTask;
import unnamed.SettingsUiState;
import unnamed.SettingsViewModel;
import unnamed.SubtitleScreen;
import unnamed.SubtitleViewModel;
import unnamed.TranslatorScreen;
import unnamed.ViewModelScopes;
import kotlin.jvm.functions.Function2;
import unnamed.Speaker;

/** The launcher: creates the app's classes and sets the app's content. */
public class MainActivity extends Activity {
    private Composer composer;
    private Speaker speaker;
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubtitleViewModel subtitles = new SubtitleViewModel(getApplication());
        viewModel = new SettingsViewModel(getApplication());
        speaker = new Speaker(this);
        // Only the process-text action carries selected text; any other launch leaves selected
        // null, so the translator opens with no text passed in.
        CharSequence selected = Intent.ACTION_PROCESS_TEXT.equals(getIntent().getAction())
                ? getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) : null;
        if (selected != null) {
            // Selected text is translated at once: it becomes the input and the translation starts.
            SettingsUiState state = viewModel.stateFlow.getValue();
            // The selected text is written into the state before LoadTask runs in the view model's
            // scope, so the task starts from that text.
            viewModel.stateFlow.setValue(SettingsUiState.copy(state, selected.toString(), null, false, null, null, null, null, false,
                    null, false, null, null, null, false, 63486));
            CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3);
        }
        // The screen shown: the translator, the history, the settings, the language picker or the subtitles.
        StateValue screen = new StateValue(0);
        // The array order must match the screen values: 0 translator, 1 history, 2 settings, 3
        // language picker, 4 subtitles. A value outside 0 to 4 would throw
        // ArrayIndexOutOfBoundsException.
        Object[] screens = {new TranslatorScreen(this, viewModel, speaker, selected == null ? null : selected.toString(), screen),
                new HistoryScreen(viewModel, screen), new SettingsScreen(viewModel, screen), new LanguagePickerScreen(viewModel, screen),
                new SubtitleScreen(this, subtitles, screen)};
        composer = Composer.setContent(this, (Function2) (c, changed) -> {
            // Reading screen.getValue() here is what picks the screen on each composition, and the
            // group is keyed by that index.
            int shown = (Integer) screen.getValue();
            ((Composer) c).startGroup(shown);
            // Back goes to the translator first; a dialog or sheet registered later takes it before.
            if (shown != 0) {
                ((Composer) c).onBack((Function0) () -> {
                    screen.setValue(0);
                    return null;
                });
            }
            Composer.call(screens[shown], null, c, 0);
            ((Composer) c).endGroup();
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        // The platform's own back runs only when composer.back() reports that nothing took the
        // press.
        if (!composer.back()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The speaker is released before the activity is destroyed.
        speaker.shutdown();
        super.onDestroy();
    }
}
