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
        EditText field = (EditText) ((ViewGroup) find(root(), "Text to translate").getParent()).getChildAt(1);
        field.setText(text);
        tap(find(root(), "Translate"));
        await("[French] " + text);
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
}
