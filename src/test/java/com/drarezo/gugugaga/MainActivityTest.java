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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
    private static final String LONG = "The old fisherman told us that the river had always been the heart of the village for many years";
    private GeminiStandIn server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = GeminiStandIn.start("good-key");
        new SettingsStore(RuntimeEnvironment.getApplication()).prefs.edit().putString("gemini_base_url", server.baseUrl())
                .putString("gemini_api_key", "good-key").putString("target_language", "French").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The first view showing text or described so, depth first. */
    static View find(View view, String text) {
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
        for (int i = 0; i < 300; i++) {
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
        return new SettingsStore(RuntimeEnvironment.getApplication()).prefs.getAll().get(key).toString();
    }

    @Test
    public void aTranslationIsListenedToCopiedSharedAndItsNuanceOpened() throws Exception {
        translate(LONG);
        String translation = "[French] " + LONG;

        root().findViewWithTag("listen_button").performClick();
        View stop = null;
        for (int i = 0; i < 5 && stop == null; i++) {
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
        String nuance = "[French] A text of 19 words.";
        assertEquals(translation + "\n\n" + nuance,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tap(root().findViewWithTag("open_nuance_bottom_sheet_button"));
        assertNotNull(find(root(), nuance));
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
    public void settingsCheckTheKeyAndSaveTheModelInstructionAndInsights() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(find(root(), "Settings"));
        await("The key works");
        type("API key", "wrong-key");
        await("The key was refused");
        assertEquals("wrong-key", setting("gemini_api_key"));
        type("API key", "");
        assertNull(find(root(), "The key was refused"));
        type("API key", "good-key");
        await("gemini-2.5-pro");

        tap(find(root(), "Use custom value"));
        type("Model name", "my-model");
        tap(find(root(), "Save"));
        assertEquals("my-model", setting("gemini_model"));
        tap(find(root(), "gemini-2.5-pro"));
        assertEquals("gemini-2.5-pro", setting("gemini_model"));

        type("Custom instruction", " Be brief ");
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
        tap(find(root(), "Delete item"));
        tap(find(root(), "Clear search"));
        await("Good morning");
        assertNull(find(root(), "Good night"));
        tap(find(root(), "Clear history"));
        tap(find(root(), "Clear"));
        for (int i = 0; i < 100 && find(root(), "Good morning") != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(find(root(), "Good morning"));
        back();
        assertNotNull(find(root(), "Translate"));
    }
}
