package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/** The speaker: reads text aloud through Android's TextToSpeech; its state (co3) says whether it speaks. */
public final class lq3 {
    public final StateValue state = new StateValue(co3.IDLE);
    private final TextToSpeech tts;
    /** The text spoken last. */
    public String text;

    public lq3(Context context) {
        tts = new TextToSpeech(context, status -> { });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                state.setValue(co3.IDLE);
            }

            @Override
            public void onError(String id) {
                state.setValue(co3.IDLE);
            }
        });
    }

    public co3 current() {
        return (co3) state.getValue();
    }

    public void speak(String text) {
        this.text = text;
        // Speaking before the engine is asked, so an utterance done at once leaves the state idle.
        state.setValue(co3.SPEAKING);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
    }

    public void stop() {
        tts.stop();
        state.setValue(co3.IDLE);
    }

    public void shutdown() {
        tts.shutdown();
    }
}
