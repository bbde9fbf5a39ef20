package com.drarezo.gugugaga;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import unnamed.GeminiStandIn;
import unnamed.SettingsStore;

/**
 * The start: runs MainActivity under Robolectric and takes steps from the file named by -Dsteps. Steps, one
 * a line: "tap TEXT" (a control by its text or content description, or a highlighted part of a text), "type
 * LABEL = VALUE" (a field by its label or hint; \n in VALUE starts a new line), "back", "wait", "restart"
 * (the app closed and started again), "select TEXT" (the app closed and opened again as another app's text
 * selection opens it). After each step it prints what the screen shows and writes a PNG of
 * it to -Dshots (default target/shots). What a step did outside the screen (speech, the clipboard, an
 * activity started, a message shown) is printed and written under the screen in the PNG. The Gemini stand-in runs on
 * 127.0.0.1 with the key -Dkey (default stand-in-key), each answer taking -Ddelay milliseconds (default 0),
 * and the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    /**
     * Replaced on restart and select, so it always points at the live activity that root reads
     * from.
     */
    private MainActivity activity;
    /**
     * The clipboard text seen last time, so a copy is reported only when the text changes.
     */
    private String clip;
    /**
     * Kept so restart and select can tear the current activity down before building the next one.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        // Without -Dsteps, Paths.get gets null and the run fails at once.
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("steps")));
        File shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        String key = System.getProperty("key", "stand-in-key");
        GeminiStandIn gemini = GeminiStandIn.start(key);
        gemini.delayMillis = Long.getLong("delay", 0);
        // commit writes synchronously, so the base URL is stored before MainActivity is built.
        new SettingsStore(RuntimeEnvironment.getApplication()).prefs.edit().putString("gemini_base_url", gemini.baseUrl()).commit();
        System.out.println("Gemini stand-in at " + gemini.baseUrl() + ", key " + key);
        // visible() attaches the window, so views are laid out and can be drawn into the PNGs.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        settle();
        show("start", new File(shots, "00-start.png"));
        int n = 0;
        for (String step : steps) {
            // Blank and # lines are not counted, so the first real step writes 01.png whatever
            // comments come before it.
            if (step.isBlank() || step.startsWith("#")) continue;
            n++;
            String result = take(step.trim());
            settle();
            show(step + (result == null ? "" : "  -> " + result), new File(shots, String.format("%02d.png", n)));
        }
    }

    private String take(String step) throws Exception {
        if (step.startsWith("tap ")) {
            View view = find(root(), step.substring(4).trim(), false);
            // Only when no view matches is a highlighted span tried, and only a miss on both
            // reports not found.
            if (view == null) return tapLink(root(), step.substring(4).trim()) ? null : "not found";
            View text = view;
            while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
            if (view == null) {
                // Brought into sight all the same, so the PNG shows it.
                show(text);
                return "not clickable";
            }
            show(view);
            view.performClick();
        } else if (step.startsWith("type ")) {
            // The limit of 2 keeps any later '=' in the value: "type A = x=y" gives label A and
            // value x=y.
            String[] parts = step.substring(5).split("=", 2);
            View view = find(root(), parts[0].trim(), true);
            // The label may match a non-field, in which case nothing is typed and "no field" is
            // reported.
            if (!(view instanceof EditText)) return "no field";
            show(view);
            ((EditText) view).setText(parts.length > 1 ? parts[1].trim().replace("\\n", "\n") : "");
        } else if (step.equals("restart") || step.startsWith("select ")) {
            // The old activity is fully torn down first. A null intent gives a plain launch;
            // otherwise the text after "select " rides in EXTRA_PROCESS_TEXT.
            controller.pause().stop().destroy();
            Intent intent = step.equals("restart") ? null
                    : new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, step.substring(7).trim());
            controller = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
            activity = controller.get();
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("wait")) {
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                settle();
            }
        } else {
            // An unknown step changes nothing, but it still gets a dump and a PNG, with this note
            // in the title.
            return "unknown step";
        }
        return null;
    }

    /** Taps the tappable part of a text (a highlighted term) that reads label. */
    private static boolean tapLink(View view, String label) {
        // Only spanned text can hold ClickableSpans, and a span's text must equal label exactly.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (label.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            // Depth first; the first span that matches is clicked, and the search stops there.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapLink(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }

    /** Scrolls the view into sight, as a finger would before acting on it. */
    private static void show(View view) {
        // The true flag asks for an immediate scroll, so the PNG taken right after shows the new
        // position.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static View find(View view, String label, boolean field) {
        // A field matches by its hint; a control matches when its describe text equals label.
        if (field ? view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))
                : label.equals(describe(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A field can also be found through a label: when a child's text equals label, the
                // next EditText after it in the same group is returned.
                if (field && label.equals(describe(group.getChildAt(i)))) {
                    for (int j = i + 1; j < group.getChildCount(); j++) {
                        if (group.getChildAt(j) instanceof EditText) return group.getChildAt(j);
                    }
                }
                View found = find(group.getChildAt(i), label, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String describe(View view) {
        // EditText is left out so that typed text is never taken for a label; an empty TextView
        // falls back to its content description.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        return view.getContentDescription() == null ? null : view.getContentDescription().toString();
    }

    private void settle() {
        // Runs every task now queued on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String title, File png) throws Exception {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        dump(root(), out, "  ");
        // Read once and used for both outputs, because effects clears what it reports.
        List<String> effects = effects();
        for (String effect : effects) out.append("  (").append(effect.replace("\n", "\\n")).append(")\n");
        System.out.print(out);
        View root = root();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16);
        List<String> lines = new ArrayList<>();
        for (String effect : effects) {
            String rest = effect.replace('\n', ' ').trim();
            while (!rest.isEmpty()) {
                // breakText says how many characters fit in the width less 16 px. The Math.max(1)
                // guards keep the loop moving even when nothing fits or the width is 0.
                int fit = Math.max(1, paint.breakText(rest, true, Math.max(1, root.getWidth() - 16), null));
                lines.add(rest.substring(0, fit));
                rest = rest.substring(fit);
            }
        }
        // Each effect line is 22 px high, so a root H px tall with 3 effect lines gives a bitmap H
        // + 66 px tall.
        int line = 22;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight() + line * lines.size()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Light grey shows wherever the views leave the canvas transparent, and behind the effect
        // lines.
        canvas.drawColor(Color.LTGRAY);
        root.draw(canvas);
        // Line i is drawn 8 px from the left, with its baseline at H + 22·i + 16.
        for (int i = 0; i < lines.size(); i++) canvas.drawText(lines.get(i), 8, root.getHeight() + line * i + 16, paint);
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  (screen written to " + png + ")");
    }

    /** What the last step did outside the screen: text spoken, the clipboard's new text, an activity started. */
    private List<String> effects() {
        List<String> effects = new ArrayList<>();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
            effects.add("spoken: " + shadowOf(tts).getLastSpokenText());
            // Cleared so the same speech is not reported again after later steps.
            shadowOf(tts).clearLastSpokenText();
        }
        ClipData data = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String text = data == null ? null : String.valueOf(data.getItemAt(0).getText());
        if (text != null && !text.equals(clip)) effects.add("clipboard: " + text);
        clip = text;
        // getNextStartedActivity hands out each started intent once, and one is read per step.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            // A chooser carries the real intent in EXTRA_INTENT, so that intent's action and text
            // are the ones shown.
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            Intent shown = inner == null ? started : inner;
            effects.add("started: " + (inner == null ? "" : "chooser for ") + shown.getAction() + " "
                    + shown.getStringExtra(Intent.EXTRA_TEXT));
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) effects.add("message: " + toast);
        // Reset so that a toast is reported only after the step that showed it.
        ShadowToast.reset();
        return effects;
    }

    private static void dump(View view, StringBuilder out, String indent) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            out.append(indent).append("field [").append(((EditText) view).getHint()).append("]: ")
                    .append(((EditText) view).getText()).append('\n');
        } else if (view instanceof CompoundButton) {
            out.append(indent).append("switch: ").append(((CompoundButton) view).isChecked() ? "on" : "off").append('\n');
        } else if (describe(view) != null) {
            out.append(indent).append(view.isClickable() ? "[control] " : "").append(describe(view)).append('\n');
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            out.append(indent).append("[control]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the same indent, so the dump lists views flat, in depth-first order.
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out, indent);
        }
    }
}
