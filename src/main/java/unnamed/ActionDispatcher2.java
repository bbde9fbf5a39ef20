/*
 * Runs one of many callbacks, chosen by kind, on the receiver bound through
 * BoundFunctionReference, taking a single argument whose type depends on the branch. Most branches
 * edit a view model: they read the current UI state from its stateFlow, build a copy with one
 * field replaced and push it with updateState. Several then write the same value to
 * SharedPreferences and announce the key through SettingsStore.changes. Other branches end or
 * forward input interactions, start drags, register listeners or route key events into a text
 * editing session. Every branch returns Unit except the key-event branch, which returns whether
 * the event was handled.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One callable object stands for many callbacks; which one runs is fixed by kind when the object
 * is built.
 */
public final class ActionDispatcher2 extends BoundFunctionReference implements Function1 {
    /**
     * Values 0 to 21 have their own branch in invoke; every other value falls into the key-event
     * branch.
     */
    public final byte kind;

    /**
     * The first six arguments go to BoundFunctionReference unchanged; only kind is kept here.
     */
    public ActionDispatcher2(int arity, Object node, Class callback, String method, String state, int cookie, byte kind) {
        super(arity, node, callback, method, state, cookie);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object factory) {
        byte kind = this.kind;
        // Only the key-event branch reads this flag, and it starts true so a command that runs
        // without objecting counts as handled.
        boolean handled = true;
        Unit callback = Unit.INSTANCE;
        switch (kind) {
            // Activation change for an InteractiveNode. true calls onActivated. false launches an
            // InteractionLambda for every event still held, then clears the map, drops the pending
            // event and calls onDeactivated; the clearing also happens when interactionSource is
            // null.
            case 0: {
                boolean z = ((Boolean) factory).booleanValue();
                InteractiveNode remapAll = (InteractiveNode) this.receiver;
                SlotMap composables = remapAll.activeInteractions;
                if (z) {
                    remapAll.onActivated();
                } else {
                    if (remapAll.interactionSource != null) {
                        Object[] content = composables.values;
                        long[] content2 = composables.metadata;
                        // Index of the last metadata word scanned; fewer than two words makes it
                        // negative and skips the scan, e.g. 3 words give 1 and scan words 0 and 1.
                        int function = content2.length - 2;
                        if (function >= 0) {
                            int handler1 = 0;
                            while (true) {
                                // Each long packs one metadata byte for each of 8 consecutive
                                // slots, lowest byte first.
                                long value = content2[handler1];
                                // the group holds at least one occupied slot
                                if (((~value << 7) & value & -9187201950435737472L) != -9187201950435737472L) {
                                    // 8 for every word before the last one scanned and 7 for that
                                    // last one: handler1 0 and function 1 give ~(-1) = 0, so 8;
                                    // handler1 1 gives ~0 = -1, which shifts to 1, so 7.
                                    int functions1 = 8 - (~(handler1 - function) >>> 31);
                                    for (int j = 0; j < functions1; j++) {
                                        // Only slots whose byte is below 128 are read; shifting by
                                        // 8 moves the next slot's byte into the low position.
                                        if ((value & 255L) < 128L) {
                                            // The slot index is word * 8 + j, e.g. word 1 and j 3
                                            // read values[11].
                                            InteractionEvent handler = (InteractionEvent) content[(handler1 << 3) + j];
                                            CoroutineLauncher.launch(remapAll.getCoroutineScope(), null, new InteractionLambda(remapAll, handler, null, (byte) 0), 3);
                                        }
                                        value >>= 8;
                                    }
                                    // A group that scanned fewer than 8 slots is the last word, so
                                    // the scan ends here.
                                    if (functions1 != 8) {
                                        break;
                                    }
                                }
                                // Reached when the last word held no occupied slots and the inner
                                // loop was skipped.
                                if (handler1 == function) {
                                    break;
                                }
                                ++handler1;
                            }
                        }

                        // The pending event is launched separately with lambda variant 1 instead
                        // of 0.
                        InteractionEvent record = remapAll.pendingInteraction;
                        if (record != null) {
                            CoroutineLauncher.launch(remapAll.getCoroutineScope(), null, new InteractionLambda(remapAll, record, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the launches, so each lambda already holds its event
                    // when the map is emptied.
                    composables.clear();
                    remapAll.pendingInteraction = null;
                    remapAll.onDeactivated();
                }
                return callback;
            }
            case 1: {
                // Branches 1 and 2 both hand the InputSignal straight to the receiver.
                InputSignal signal = (InputSignal) factory;
                ((SignalReceiver) this.receiver).receive(signal);
                return callback;
            }
            case 2: {
                InputSignal signal = (InputSignal) factory;
                ((SignalReceiver) this.receiver).receive(signal);
                return callback;
            }
            case 3: {
                ((Set) factory).getClass();
                ObserverRegistry composable = (ObserverRegistry) this.receiver;
                ReentrantLock reentrantLock = composable.lock;
                reentrantLock.lock();
                Iterable recorder;
                try {
                    // The observers are copied into a list while the lock is held, so the
                    // iteration below runs on a snapshot without holding the lock.
                    recorder = Iterables.toList((Iterable) composable.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator listOfFactories = recorder.iterator();
                if (listOfFactories.hasNext()) {
                    ((ObserverEntry) listOfFactories.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((ErrorHandler) this.receiver).onError((Throwable) factory);
                return callback;
            }
            case 5: {
                NodeEvent event = (NodeEvent) factory;
                event.getClass();
                // The NodeEvent is dispatched with the receiving TreeNode as the target.
                Extensions.dispatchEvent((TreeNode) this.receiver, event);
                return Unit.INSTANCE;
            }
            case 6: {
                String it = (String) factory;
                it.getClass();
                SettingsViewModel damageRect = (SettingsViewModel) this.receiver;
                damageRect.getClass();
                MutableUiStateFlow mutableUiStateFlow3 = damageRect.stateFlow;
                SettingsUiState t = (SettingsUiState) mutableUiStateFlow3.getValue();
                // Only the UI state changes; unlike the other text settings, nothing is written to
                // preferences.
                SettingsUiState newState2 = SettingsUiState.copy(t, it, null, false, null, null, null, null, false, null, false, null, null, null, false, 63486);
                mutableUiStateFlow3.updateState(null, newState2);
                return callback;
            }
            case 7: {
                String text = (String) factory;
                text.getClass();
                SettingsViewModel region = (SettingsViewModel) this.receiver;
                region.getClass();
                MutableUiStateFlow stateFlow = region.stateFlow;
                SettingsUiState prevState = (SettingsUiState) stateFlow.getValue();
                SettingsUiState copy = SettingsUiState.copy(prevState, null, text, false, null, null, null, null, false, null, false, null, null, null, false, 65533);
                stateFlow.updateState(null, copy);
                // The text is persisted after the state update, so the UI already shows it when
                // the write happens.
                region.repository.preferences.saveText(text);
                return callback;
            }
            case 8: {
                String it = (String) factory;
                it.getClass();
                SubtitleViewModel monitor = (SubtitleViewModel) this.receiver;
                Pattern pattern = SubtitleWriter.CUE_PATTERN;
                // Detection gets the format currently in the state along with the new text.
                SubtitleFormat trait = SubtitleWriter.detect(it, ((SubtitleUiState) monitor.stateFlow.getValue()).format);
                int package9 = 0;
                // Flagged cues are counted only for a valid format with the token guard on and
                // non-blank text; otherwise the count stays 0.
                if (trait.valid && ((SubtitleUiState) monitor.stateFlow.getValue()).tokenGuardEnabled && !StringsKt.isBlank(it)) {

                    Object preview = SubtitleWriter.parse(it, trait);
                    if (preview instanceof ResultFailure) {

                        // A failed parse is turned into null, so it yields a count of 0 rather
                        // than an error.
                        preview = null;
                    }
                    List preview0 = (List) preview;
                    if (preview0 != null && !preview0.isEmpty()) {
                        Iterator range = preview0.iterator();
                        while (range.hasNext()) {
                            if (((SubtitleCue) range.next()).flagged) {
                                package9++;
                                // Guards against the int count wrapping past Integer.MAX_VALUE
                                // into a negative number.
                                if (package9 < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                MutableUiStateFlow stateFlow1 = monitor.stateFlow;
                SubtitleUiState subtitleUiState = (SubtitleUiState) stateFlow1.getValue();
                int package8 = package9;
                MutableUiStateFlow mutableUiStateFlow31 = stateFlow1;
                // The new state carries the text, the detected format and the flagged count
                // together, and the subtitles are saved after it is pushed.
                SubtitleUiState newState = SubtitleUiState.copy(subtitleUiState, it, null, trait, null, null, null, null, null, false, false, 0, 0, 0, 0, package8, null, null, false, null, null, null, 1556474);
                mutableUiStateFlow31.updateState(null, newState);
                monitor.saveSubtitles();
                return callback;
            }
            case 9: {
                String mutator = (String) factory;
                mutator.getClass();
                SubtitleViewModel mutator9 = (SubtitleViewModel) this.receiver;
                MutableUiStateFlow mutableStateFlow = mutator9.stateFlow;
                Iterable scope = ((SubtitleUiState) mutableStateFlow.getValue()).entries;
                ArrayList nabControlField = new ArrayList();
                // Builds a new list that keeps every entry whose id differs from the argument; all
                // entries with a matching id are dropped, and with no match the state is still
                // replaced by an equal list.
                for (Object keyIcon : scope) {
                    Object navigationIcon;
                    navigationIcon = keyIcon;
                    if (!((CharacterProfile) navigationIcon).getId().equals(mutator)) {
                        nabControlField.add(keyIcon);
                    }
                }
                SubtitleUiState t2 = SubtitleUiState.copy((SubtitleUiState) mutableStateFlow.getValue(), null, null, null, null, null, nabControlField, null, null, false, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097119);
                mutableStateFlow.updateState(null, t2);
                return callback;
            }
            case 10: {
                String str = (String) factory;
                str.getClass();
                SubtitleViewModel request = (SubtitleViewModel) this.receiver;
                MutableUiStateFlow unexpectedErrorStateFlow2 = request.stateFlow;
                SubtitleUiState currentState2 = (SubtitleUiState) unexpectedErrorStateFlow2.getValue();
                // The state is updated first, then the text is saved to settings, then the
                // subtitles are saved.
                request.stateFlow.updateState(null, SubtitleUiState.copy(currentState2, null, null, null, str, null, null, null, null, false, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097143));
                request.repository.settings.saveText(str);
                request.saveSubtitles();
                return callback;
            }
            case 11: {
                String trackState = (String) factory;
                trackState.getClass();
                SubtitleViewModel subtitleViewModel = (SubtitleViewModel) this.receiver;
                // Only the UI state changes; nothing is persisted.
                subtitleViewModel.stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) subtitleViewModel.stateFlow.getValue(), null, null, null, null, trackState, null, null, null, false, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097135));
                return callback;
            }
            case 12: {
                TranslationRequest request23 = (TranslationRequest) factory;
                request23.getClass();
                SubtitleViewModel panEvents = (SubtitleViewModel) this.receiver;
                MutableUiStateFlow alwaysOnFreeformEligible = panEvents.stateFlow;
                alwaysOnFreeformEligible.updateState(null, SubtitleUiState.copy((SubtitleUiState) alwaysOnFreeformEligible.getValue(), null, null, null, null, null, null, request23, null, false, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097087));
                SettingsStore preferences = panEvents.repository.settings;
                SharedPreferences.Editor editor = preferences.prefs.edit();
                // The stored id is trimmed, while the state keeps the request untouched, e.g. id "
                // abc " is saved as "abc".
                editor.putString("subtitle_preset_id", StringsKt.trim(request23.id).toString());
                editor.apply();
                // The change is announced after apply, because apply updates the in-memory
                // preferences at once, so listeners read the new value.
                SettingsStore.changes.notifyChanged("subtitle_preset_id");
                return callback;
            }
            case 13: {
                String it2 = (String) factory;
                it2.getClass();
                SubtitleViewModel viewModel = (SubtitleViewModel) this.receiver;
                MutableUiStateFlow textState = viewModel.stateFlow;
                SubtitleUiState snap = (SubtitleUiState) textState.getValue();
                SubtitleUiState close = SubtitleUiState.copy(snap, null, null, null, null, null, null, null, it2, false, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097023);
                textState.updateState(null, close);
                SettingsStore preferences = viewModel.repository.settings;
                SharedPreferences.Editor editor = preferences.prefs.edit();
                // The prompt is stored as given, without the trimming the preset id and the custom
                // instruction get.
                editor.putString("custom_subtitle_prompt", it2);
                editor.apply();
                SettingsStore.changes.notifyChanged("custom_subtitle_prompt");
                return callback;
            }
            case 14: {
                boolean z2 = ((Boolean) factory).booleanValue();
                SubtitleViewModel operations = (SubtitleViewModel) this.receiver;
                MutableUiStateFlow captureState = operations.stateFlow;
                SubtitleUiState reload = SubtitleUiState.copy((SubtitleUiState) captureState.getValue(), null, null, null, null, null, null, null, null, z2, false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2096895);
                captureState.updateState(null, reload);
                SharedPreferences.Editor editor = operations.repository.settings.prefs.edit();
                editor.putBoolean("enable_token_guard", z2);
                editor.apply();
                SettingsStore.changes.notifyChanged("enable_token_guard");
                // The selected count and the saved subtitles are refreshed only after the
                // token-guard preference has been written.
                operations.updateSelectedCount();
                operations.saveSubtitles();
                return callback;
            }
            case 15: {
                SettingsAction request2 = (SettingsAction) factory;
                request2.getClass();
                SettingsViewModel imbibingDelegate = (SettingsViewModel) this.receiver;
                imbibingDelegate.getClass();
                // The action runs in a coroutine on the view model's scope; this call returns
                // without waiting for it.
                CoroutineLauncher.launch(Extensions.scopeOf(imbibingDelegate), null, new SettingsLambda(imbibingDelegate, request2), 3);
                return callback;
            }
            case 16: {
                String it3 = (String) factory;
                it3.getClass();
                SettingsViewModel imbibingDelegate2 = (SettingsViewModel) this.receiver;
                imbibingDelegate2.getClass();
                MutableUiStateFlow prevState2 = imbibingDelegate2.stateFlow;
                SettingsUiState copy2 = SettingsUiState.copy((SettingsUiState) prevState2.getValue(), null, null, false, null, it3, null, null, false, null, false, null, null, null, false, 65519);
                prevState2.updateState(null, copy2);
                // The key is saved before it is checked; a non-blank key starts refreshWith.
                imbibingDelegate2.repository.preferences.saveKey(it3);
                if (!StringsKt.isBlank(it3)) {
                    imbibingDelegate2.refreshWith(it3);
                    return callback;
                }
                // The state is read again so the second copy keeps the key set just above; a blank
                // key such as "   " is still saved, but the check state is reset to IDLE.
                SettingsUiState shared = (SettingsUiState) prevState2.getValue();
                KeyCheckState idleState = KeyCheckState.IDLE;
                SettingsUiState copy3 = SettingsUiState.copy(shared, null, null, false, null, null, null, idleState, false, null, false, null, null, null, false, 65343);
                prevState2.updateState(null, copy3);
                return callback;
            }
            case 17: {
                String it4 = (String) factory;
                it4.getClass();
                SettingsViewModel imbibingDelegate3 = (SettingsViewModel) this.receiver;
                imbibingDelegate3.getClass();
                MutableUiStateFlow prevState3 = imbibingDelegate3.stateFlow;
                SettingsUiState copy4 = SettingsUiState.copy((SettingsUiState) prevState3.getValue(), null, null, false, null, null, it4, null, false, null, false, null, null, null, false, 65503);
                prevState3.updateState(null, copy4);
                SettingsStore preferences = imbibingDelegate3.repository.preferences;
                SharedPreferences.Editor editor = preferences.prefs.edit();
                // The model name is stored untrimmed under the same key that is announced right
                // after.
                editor.putString("gemini_model", it4);
                editor.apply();
                SettingsStore.changes.notifyChanged("gemini_model");
                return callback;
            }
            case 18: {
                String it5 = (String) factory;
                it5.getClass();
                SettingsViewModel imbibingDelegate4 = (SettingsViewModel) this.receiver;
                imbibingDelegate4.getClass();
                MutableUiStateFlow prevState4 = imbibingDelegate4.stateFlow;
                SettingsUiState copy5 = SettingsUiState.copy((SettingsUiState) prevState4.getValue(), null, null, false, null, null, null, null, false, it5, false, null, null, null, false, 65279);
                prevState4.updateState(null, copy5);
                SettingsStore preferences = imbibingDelegate4.repository.preferences;
                SharedPreferences.Editor editor = preferences.prefs.edit();
                // The state keeps the raw text while preferences get the trimmed text, e.g. " hi "
                // is shown as " hi " and stored as "hi".
                editor.putString("custom_instruction", StringsKt.trim(it5).toString());
                editor.apply();
                SettingsStore.changes.notifyChanged("custom_instruction");
                return callback;
            }
            case 19: {
                boolean enabled = ((Boolean) factory).booleanValue();
                SettingsViewModel imbibingDelegate5 = (SettingsViewModel) this.receiver;
                MutableUiStateFlow prevState5 = imbibingDelegate5.stateFlow;
                SettingsUiState copy6 = SettingsUiState.copy((SettingsUiState) prevState5.getValue(), null, null, false, null, null, null, null, false, null, enabled, null, null, null, false, 65023);
                prevState5.updateState(null, copy6);
                SharedPreferences.Editor editor = imbibingDelegate5.repository.preferences.prefs.edit();
                editor.putBoolean("enable_insight", enabled);
                editor.apply();
                SettingsStore.changes.notifyChanged("enable_insight");
                return callback;
            }
            case 20: {
                // The offset arrives boxed in a PackedOffset and is unwrapped to its packed long.
                long offset2 = ((PackedOffset) factory).packed;
                DraggableNode view = (DraggableNode) this.receiver;
                view.getClass();
                // Without an ancestor found under DragKeys.key, no drag starts and nothing else
                // happens.
                DragTarget handleCallback = (DragTarget) NodeTraversal.findAncestor(view, DragKeys.key);
                if (handleCallback != null) {
                    DragStartInfo drag = new DragStartInfo();
                    drag.node = view;
                    drag.offset = offset2;
                    // Orders the stores into drag before the object is handed to the coroutine.
                    VarHandle.storeStoreFence();
                    CoroutineLauncher.launch(view.getCoroutineScope(), null, new DragLambda(view, offset2, handleCallback, drag, null), 3);
                }
                return callback;
            }
            case 21: {
                Function1 callback2 = (Function1) factory;
                ((CallbackHolder) this.receiver).listeners.add(callback2);
                return callback;
            }
            default: {
                // Key-event branch: a mapped typed character is sent as text first; otherwise a
                // key command is looked up and run on an edit session.
                KeyEvent rawEvent = ((KeyEventWrapper) factory).event;
                KeyInputHandler inputHandler = (KeyInputHandler) this.receiver;
                PendingInput pending = inputHandler.pendingInput;
                boolean remappingEnabled = inputHandler.editable;

                TextCommand bc;
                Integer canvas;
                if (KeyEvents.isTypedChar(rawEvent) && (canvas = inputHandler.keyMapping.map(rawEvent)) != null) {
                    int n = canvas;
                    // appendCodePoint writes two chars for a supplementary code point, e.g.
                    // 0x1F600 becomes a two-char string.
                    String first = new StringBuilder().appendCodePoint(n).toString();
                    bc = new TextCommand(first, 1);
                } else {
                    bc = null;
                }
                if (bc != null) {

                    // A mapped character is sent only when the handler is editable; otherwise the
                    // event is reported as not handled.
                    if (remappingEnabled) {
                        inputHandler.sendCommands(ListUtils.listOf(bc));
                        // The pending input is cleared once the command has been sent.
                        pending.value = null;
                    } else {
                        handled = false;
                    }

                } else if (KeyEventUtils.getType(rawEvent) == 2) {
                    KeyCommand keypad = inputHandler.keyCommands.lookup(rawEvent);
                    // Commands marked editing run only when the handler is editable; other
                    // commands run either way.
                    if (keypad != null && (!keypad.editing || remappingEnabled)) {
                        BooleanHolder lambda = new BooleanHolder();
                        // The command lambda gets this holder and can set it to false to report
                        // the key as not handled.
                        lambda.value = handled;

                        KeyCommandLambda function = new KeyCommandLambda((byte) 27);
                        function.command = keypad;
                        function.handler = inputHandler;
                        function.result = lambda;
                        // Orders the stores into function before it is used.
                        VarHandle.storeStoreFence();

                        Change change = inputHandler.value;
                        AnnotatedText baseline = change.text;
                        OffsetMapper lifecycleOwner = inputHandler.offsetMapper;
                        TextLayoutHolder parent = inputHandler.layoutState.getLayout();
                        long sId = change.selection;
                        // A missing layout leaves the session's layout null; the command still
                        // runs.
                        TextLayout instanceId = (parent != null) ? parent.layout : null;

                        EditSession eg = new EditSession();
                        eg.text = baseline;
                        // originalSelection and selection start equal, so any move the command
                        // makes shows up as a difference afterwards.
                        eg.originalSelection = sId;
                        eg.layout = instanceId;
                        eg.offsetMapper = lifecycleOwner;
                        eg.pendingInput = pending;
                        eg.selection = sId;
                        eg.originalText = baseline;
                        eg.value = change;
                        eg.layoutHolder = parent;
                        VarHandle.storeStoreFence();

                        function.invoke(eg);

                        // After the command, a selection that differs from the one it started with
                        // is sent on through onValueChange as a copy of the value.
                        if (!SelectionRanges.same(eg.selection, sId) || !Objects2.equal(baseline, baseline)) {
                            Change fixed = Change.copy(change, baseline, eg.selection, 4);
                            inputHandler.onValueChange.invoke(fixed);
                        }
                        // Marked as changed whenever a command ran, even if the selection stayed
                        // the same.
                        inputHandler.inputState.changed = true;
                        handled = lambda.value;
                    } else {
                        handled = false;
                    }

                } else {
                    handled = false;

                }
                // Returned as a boxed Boolean, unlike the Unit returned by the other branches.
                return handled;
            }
        }
    }
}
