package com.drarezo.gugugaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.drarezo.data.AppDatabaseTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.GeminiStandIn;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * 19 words long, which the expected nuance "A text of 19 words" counts; the short "Good
     * morning" gets no nuance button.
     */
    private static final String LONG = "The old fisherman told us that the river had always been the heart of the village for many years";
    private GeminiStandIn server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = GeminiStandIn.start("good-key");
        AppDatabaseTest.emptied(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so every activity built afterwards sees these settings.
        new SettingsStore(RuntimeEnvironment.getApplication()).prefs.edit().putString("gemini_base_url", server.baseUrl())
                .putString("gemini_api_key", "good-key").putString("target_language", "French").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The first view showing text or described so, depth first. */
    static View find(View view, String text) {
        // An exact match only: the first view in depth-first order whose description or whole text
        // equals text.
        if (text.equals(view.getContentDescription())
                || view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private View await(String text) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(root(), text);
            if (found != null) return found;
            Thread.sleep(10);
        }
        throw new AssertionError("not shown: " + text);
    }

    private void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void translate(String text) throws InterruptedException {
        // A new activity each time, so every translation starts from the empty translator screen
        // checked next.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(find(root(), "Your translation will appear here"));
        type("Text to translate", text);
        tap(find(root(), "Translate"));
        await("[French] " + text);
    }

    /** Types into the field under a label. */
    private void type(String label, String text) {
        ((EditText) ((ViewGroup) find(root(), label).getParent()).getChildAt(1)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String setting(String key) {
        // getAll returns the stored objects, so a boolean comes back as "true" or "false" through
        // toString.
        return new SettingsStore(RuntimeEnvironment.getApplication()).prefs.getAll().get(key).toString();
    }

    @Test
    public void aTranslationIsListenedToCopiedSharedAndItsNuanceOpened() throws Exception {
        translate(LONG);
        String translation = "[French] " + LONG;

        root().findViewWithTag("listen_button").performClick();
        View stop = null;
        // Steps the looper one task at a time, up to 20, so the loop stops as soon as the stop
        // control appears.
        for (int i = 0; i < 20 && stop == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            stop = find(root(), "Stop listening");
        }
        assertNotNull(stop);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(translation, shadowOf(tts).getLastSpokenText());
        stop.performClick();
        assertTrue(shadowOf(tts).isStopped());

        tap(root().findViewWithTag("copy_button"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(translation, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(root().findViewWithTag("share_button"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the translation, a blank line, then the nuance.
        String nuance = "[French] A text of 19 words.";
        assertEquals(translation + "\n\n" + nuance,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tap(root().findViewWithTag("open_nuance_bottom_sheet_button"));
        assertNotNull(find(root(), nuance));
        // Back closes the nuance sheet, after which its text is gone.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(root(), nuance));
    }

    @Test
    public void aShortTextHasNoNuanceButton() throws Exception {
        translate("Good morning");
        assertNull(root().findViewWithTag("open_nuance_bottom_sheet_button"));
    }

    @Test
    public void selectedTextOpensItsCard() throws Exception {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "Good evening");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNotNull(find(root(), "Selected Text"));
        assertNotNull(find(root(), "Good evening"));
        await("[French] Good evening");
    }

    @Test
    public void selectedTextWithNoKeyShowsTheMissingKeyMessage() throws Exception {
        new SettingsStore(RuntimeEnvironment.getApplication()).saveKey("");
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "Good evening");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await("Please enter your Gemini API Key in Settings to translate.");
    }

    @Test
    public void settingsCheckTheKeyAndSaveTheModelInstructionAndInsights() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Settings"));
        await("The key works");
        type("API key", "wrong-key");
        await("The key was refused");
        // A refused key is still saved.
        assertEquals("wrong-key", setting("gemini_api_key"));
        type("API key", "");
        assertNull(find(root(), "The key was refused"));
        type("API key", "good-key");
        // With a good key again, the model choices load; one of their names is awaited.
        await("gemini-2.5-pro");

        tap(find(root(), "Use custom value"));
        type("Model name", "my-model");
        tap(find(root(), "Save"));
        assertEquals("my-model", setting("gemini_model"));
        tap(find(root(), "gemini-2.5-pro"));
        assertEquals("gemini-2.5-pro", setting("gemini_model"));

        type("Custom instruction", " Be brief ");
        // The instruction is stored trimmed.
        assertEquals("Be brief", setting("custom_instruction"));
        tap(find(root(), "Clear custom instruction"));
        assertEquals("", setting("custom_instruction"));

        tap(find(root(), "Got it"));
        assertEquals("true", setting("onboarding_completed"));
        tap(find(root(), "Insights (key terms and cultural context)"));
        assertEquals("false", setting("enable_insight"));
        back();
        type("Text to translate", LONG);
        tap(find(root(), "Translate"));
        await("[French] " + LONG);
        // With insights off, even the 19-word text gets no nuance button.
        assertNull(root().findViewWithTag("open_nuance_bottom_sheet_button"));
    }

    @Test
    public void aLanguageIsFoundTypedOrEnteredAsACustomValue() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Target language: French"));
        type("Search languages", "germ");
        tap(find(root(), "German"));
        assertEquals("German", setting("target_language"));
        tap(find(root(), "Target language: German"));
        type("Search languages", "Klingon ");
        // A name not in the list is offered as typed, without the trailing space.
        tap(find(root(), "Use “Klingon”"));
        tap(find(root(), "Target language: Klingon"));
        type("Search languages", "Elvish");
        tap(find(root(), "Use custom value"));
        ((EditText) find(root(), "Elvish")).setText("Sindarin");
        tap(find(root(), "Save"));
        assertNotNull(find(root(), "Target language: Sindarin"));
        assertEquals("Sindarin", setting("target_language"));
    }

    @Test
    public void historyIsSearchedAndAnItemDeletedThenAllClearedAfterTheDialog() throws Exception {
        translate("Good morning");
        type("Text to translate", "Good night");
        tap(find(root(), "Translate"));
        await("[French] Good night");
        tap(find(root(), "History"));
        await("Good morning");
        type("Search history", "night");
        assertNull(find(root(), "Good morning"));
        // Deletes the only match; clearing the search then shows only Good morning.
        tap(find(root(), "Delete item"));
        tap(find(root(), "Clear search"));
        await("Good morning");
        assertNull(find(root(), "Good night"));
        tap(find(root(), "Clear history"));
        // The confirming Clear in the dialog.
        tap(find(root(), "Clear"));
        // The clearing lands later, so this polls for up to about 20 seconds.
        for (int i = 0; i < 2000 && find(root(), "Good morning") != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(find(root(), "Good morning"));
        back();
        assertNotNull(find(root(), "Translate"));
    }

    /** An SRT of count cues, one a second; cue 2 is a noise cue. */
    private static String srt(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Cue i starts at second i: cue 61 runs 00:01:01,000 --> 00:01:01,900.
            String at = String.format("00:%02d:%02d", i / 60, i % 60);
            out.append(i).append('\n').append(at).append(",000 --> ").append(at).append(",900\n").append(i == 2 ? "♪ ♪" : "Line number " + i + ".").append("\n\n");
        }
        return out.toString();
    }

    /** The first text shown that contains part. */
    private static TextView findContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findContaining(((ViewGroup) view).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aLanguageChosenReachesSubtitlesWhereAnSrtIsTranslatedWithProgressShownInBothTabs() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Target language: French"));
        type("Search languages", "germ");
        tap(find(root(), "German"));
        tap(find(root(), "Subtitles"));
        assertNotNull(find(root(), "German"));
        type("Subtitle text (SRT, VTT or plain text)", srt(40));
        // The ♪ cue counts as noise while the guard is on; one tap drops the count to 0, and the
        // next turns the guard back on.
        assertNotNull(find(root(), "Noise cues: 1"));
        tap(find(root(), "Noise guard"));
        assertNotNull(find(root(), "Noise cues: 0"));
        tap(find(root(), "Noise guard"));
        tap(find(root(), "Add character"));
        type("Character name", "Mara");
        assertNotNull(find(root(), "Characters (1 of 15)"));
        tap(find(root(), "Delete character"));
        assertNotNull(find(root(), "Characters (0 of 15)"));

        // A 200 ms reply delay keeps the job at its first batch when the progress is checked next.
        server.delayMillis = 200;
        tap(find(root(), "Translate"));
        assertNotNull(find(root(), "Batch 0 of 2 · 0 of 40 cues"));
        await("[German] Line number 33.");
        assertNotNull(find(root(), "33  00:00:33,000 --> 00:00:33,900"));
        tap(find(root(), "Raw file"));
        assertNull(find(root(), "[German] Line number 33."));
        // The raw file keeps the noise cue as it was, and translated text replaces the original in
        // each cue.
        assertNotNull(findContaining(root(), "2\n00:00:02,000 --> 00:00:02,900\n♪ ♪\n\n3\n00:00:03,000 --> 00:00:03,900\n[German] Line number 3."));
    }

    @Test
    public void aCancelledJobIsOfferedAgainAfterARestartAndResumed() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Subtitles"));
        type("Subtitle text (SRT, VTT or plain text)", srt(90));
        server.delayMillis = 1000;
        tap(find(root(), "Translate"));
        // 31 of 90 after one batch agrees with 30 translated cues plus the untranslated noise cue.
        await("Batch 1 of 3 · 31 of 90 cues");
        tap(find(root(), "Cancel"));
        await("Unfinished job: 1 of 3 batches done");

        server.delayMillis = 0;
        // A new activity over the same database, which still holds the job stopped by the cancel.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Subtitles"));
        await("Unfinished job: 1 of 3 batches done");
        tap(find(root(), "Resume"));
        await("[French] Line number 90.");
        // Once every batch is done, the Resume offer disappears.
        assertNull(find(root(), "Resume"));
    }

    @Test
    public void aHighlightedTermOpensItsSheetAndIsCopied() throws Exception {
        translate(LONG);
        TextView translation = findContaining(root(), "[French] " + LONG);
        Spanned text = (Spanned) translation.getText();
        // "[French] " is 9 characters long and fisherman sits at 8 in LONG, so the range 17 to 18
        // covers its first letter in the translation.
        ClickableSpan term = text.getSpans(LONG.indexOf("fisherman") + 9, LONG.indexOf("fisherman") + 10, ClickableSpan.class)[0];
        assertEquals("fisherman", text.subSequence(text.getSpanStart(term), text.getSpanEnd(term)).toString());
        term.onClick(translation);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(root(), "Key term"));
        assertNotNull(find(root(), "[French] \"fisherman\" is one of the longest words of the text."));
        tap(find(root(), "Copy term"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fisherman", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(find(root(), "Close"));
        // Close dismisses the sheet, so its title is gone.
        assertNull(find(root(), "Key term"));
    }
}
