/*
 * Wraps one TextToSpeech engine and mirrors its progress in an observable state: speak marks
 * SPEAKING before handing the text over, and completion, error or stop return it to IDLE. After
 * shutdown the engine is released and cannot speak again.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/** The speaker: reads text aloud through Android's TextToSpeech; its state (SpeechState) says whether it speaks. */
public final class Speaker {
    public final StateValue state = new StateValue(SpeechState.IDLE);
    private final TextToSpeech tts;
    /** The text spoken last. */
    public String text;

    public Speaker(Context context) {
        tts = new TextToSpeech(context, status -> { });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                state.setValue(SpeechState.IDLE);
            }

            @Override
            public void onError(String id) {
                state.setValue(SpeechState.IDLE);
            }
        });
    }

    public SpeechState current() {
        return (SpeechState) state.getValue();
    }

    public void speak(String text) {
        this.text = text;
        // Speaking before the engine is asked, so an utterance done at once leaves the state idle.
        state.setValue(SpeechState.SPEAKING);
        // QUEUE_FLUSH drops whatever was playing, and every utterance carries the same id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
    }

    public void stop() {
        tts.stop();
        // The state is set to IDLE right here, without waiting for a callback from the engine.
        state.setValue(SpeechState.IDLE);
    }

    public void shutdown() {
        tts.shutdown();
    }
}
