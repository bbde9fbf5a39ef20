/*
 * Routes values from a flow collector to one of many handlers chosen by tag, with receiver holding
 * the object that each handler casts to and acts on. receiver must hold the type the tag expects
 * before emit runs, or the cast fails. The handlers cover text input sessions, back gesture
 * progress, cursor anchor updates, settings and subtitle preference changes, layout updates and a
 * busy flag. Tags 3, 5 and 8 can suspend and pass the marker up; every other branch returns Unit
 * at once. emitState is the layout branch, written as its own state machine so that it can resume
 * after switching to the background dispatcher.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MultiActionContinuation(val tag: Byte) : ValueCollector {
    /**
     * Assigned from outside before emit is called; for example, tags 0 and 1 need an InputSession
     * here.
     */
    var receiver: Any? = null

    /**
     * Every branch returns Unit unless a nested call suspends, and in that case the
     * suspend marker is passed up to the caller.
     */
    override fun emit(value: Any?, continuation: ContinuationRef): Any? = when (this.tag) {
        0.toByte() -> {
            val session = receiver as InputSession
            // Below SDK 34 the value is ignored and no handwriting session is started.
            if (Build.VERSION.SDK_INT >= 34) {
                session.handwritingManager().startStylusHandwriting(session.view as View)
            }
            Unit
        }
        1.toByte() -> {
            (receiver as InputSession).refresh()
            Unit
        }
        2.toByte() -> {
            val event = value as BackEvent
            val holder = receiver as BackProgressHolder
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            // Edge codes other than 0 and 1 fall through to None, so a swipeEdge of 2 gives
            // BackSwipeEdge.None.
            val edge = when (event.swipeEdge) {
                0 -> BackSwipeEdge.Left
                1 -> BackSwipeEdge.Right
                else -> BackSwipeEdge.None
            }
            holder.state.setValue(BackEventState(touchX, touchY, progress, edge))
            Unit
        }
        3.toByte() -> {
            val event = value as BackEvent
            val animator = receiver as ProgressAnimator
            // The progress goes through the default back easing first, so the animation target
            // follows the eased curve and not the raw gesture fraction.
            val result = animator.animateTo(continuation, BackEasing.DEFAULT.transform(event.progress))
            if (result == COROUTINE_SUSPENDED) result else Unit
        }
        4.toByte() -> {
            val info = value as CursorAnchorInfo
            val session = (receiver as CursorAnchorHost).session
            session.inputMethodManager().updateCursorAnchorInfo(session.view as View, info)
            Unit
        }
        5.toByte() -> {
            val handler = value
            val collector = receiver as ValueCollector
            // Only non-null values are forwarded to the wrapped collector.
            if (handler != null) {
                val result = collector.emit(handler, continuation)
                if (result == COROUTINE_SUSPENDED) result else Unit
            } else Unit
        }
        6.toByte() -> {
            val event = value
            // Any value other than a ReleaseEvent is dropped with no action.
            if (event is ReleaseEvent) {
                NodeActions.release(receiver as ReleasableNode, true)
            }
            Unit
        }
        7.toByte() -> {
            // Each listened key is re-read from preferences, and a copy of the state goes to
            // compareAndSet only when the stored value differs, so repeated notices for an
            // unchanged key cause no write; unknown keys are ignored.
            val key = value as String
            val viewModel = receiver as SettingsViewModel
            val state = viewModel.stateFlow
            val settings = viewModel.repository
            // The last argument of copyWith marks which fields keep their current value.
            if (RuntimeChecks.areEqual(key, "enable_insight")) {
                // The default of true applies when the key is absent, so a missing preference
                // reads as enabled.
                val z = settings.preferences.prefs.getBoolean("enable_insight", true)
                if ((state.getValue() as SettingsUiState).insightEnabled != z) {
                    // 65023 clears only bit 9, which lines up with the tenth value slot where z is
                    // passed, so every other field keeps its current value.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, null, false, null, null, null, null, false, null, z, null, null, null, false, 65023
                    ))
                }
            } else if (RuntimeChecks.areEqual(key, "gemini_api_key")) {
                val apiKey = settings.preferences.getApiKey()
                if (!(state.getValue() as SettingsUiState).apiKey.equals(apiKey)) {
                    // 65519 clears only bit 4, the fifth slot, which carries apiKey.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, null, false, null, apiKey, null, null, false, null, false, null, null, null, false, 65519
                    ))
                    // A non-blank key triggers refreshWith; a blank one instead writes
                    // KeyCheckState.IDLE.
                    if (!TextChecks.isBlank(apiKey)) {
                        viewModel.refreshWith(apiKey)
                    } else {
                        // 65343 clears bits 6 and 7, so both the seventh slot (IDLE) and the
                        // eighth slot (false) are replaced, not only the key check state.
                        state.compareAndSet(null, SettingsUiState.copy(
                            state.getValue() as SettingsUiState,
                            null, null, false, null, null, null, KeyCheckState.IDLE, false, null, false, null, null, null, false, 65343
                        ))
                    }
                }
            } else if (RuntimeChecks.areEqual(key, "target_language")) {
                val p1 = settings.preferences.getTargetLanguage()
                if (!(state.getValue() as SettingsUiState).targetLanguage.equals(p1)) {
                    // 65533 clears only bit 1, the second slot, which carries the new language.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, p1, false, null, null, null, null, false, null, false, null, null, null, false, 65533
                    ))
                }
            } else if (RuntimeChecks.areEqual(key, "gemini_model")) {
                val p1 = settings.preferences.getModel()
                if (!(state.getValue() as SettingsUiState).geminiModel.equals(p1)) {
                    // 65503 clears only bit 5, the sixth slot, which carries the model.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, null, false, null, null, p1, null, false, null, false, null, null, null, false, 65503
                    ))
                }
            } else if (RuntimeChecks.areEqual(key, "onboarding_completed")) {
                val z2 = settings.preferences.prefs.getBoolean("onboarding_completed", false)
                if ((state.getValue() as SettingsUiState).onboardingCompleted != z2) {
                    // 57343 has only bit 13 clear, so only the onboarding flag is replaced.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, null, false, null, null, null, null, false, null, false, null, null, null, z2, 57343
                    ))
                }
            } else if (RuntimeChecks.areEqual(key, "custom_instruction")) {
                val p2 = settings.preferences.customInstruction()
                if (!(state.getValue() as SettingsUiState).customInstruction.equals(p2)) {
                    // 65279 clears only bit 8, the ninth slot, which carries the instruction.
                    state.compareAndSet(null, SettingsUiState.copy(
                        state.getValue() as SettingsUiState,
                        null, null, false, null, null, null, null, false, p2, false, null, null, null, false, 65279
                    ))
                }
            }
            Unit
        }
        // Delegates to emitState with the same continuation, so its suspend marker goes straight
        // back to the caller.
        8.toByte() -> emitState(value as LayoutUpdate, continuation)
        9.toByte() -> {
            (receiver as FloatStateOwner).state.update((value as Number).toFloat())
            Unit
        }
        10.toByte() -> {
            val event = value
            if (event is ReleaseEvent) {
                (receiver as () -> Any?).invoke()
            }
            Unit
        }
        11.toByte() -> {
            // Follows the same pattern as tag 7 with a wider mask: 2097151 keeps every field, and
            // each cleared bit i replaces slot i + 1.
            val key = value as String
            val viewModel = receiver as SubtitleViewModel
            val state = viewModel.stateFlow
            val settings = viewModel.repository.settings
            // The last argument of copyWith marks which fields keep their current value.
            when (key) {
                "enable_token_guard" -> {
                    val z3 = settings.prefs.getBoolean("enable_token_guard", true)
                    if ((state.getValue() as SubtitleUiState).tokenGuardEnabled != z3) {
                        // 2096895 is 2097151 minus 256, so only bit 8 is cleared and the ninth
                        // slot becomes z3; the selection count and saved subtitles are then
                        // refreshed.
                        state.compareAndSet(null, SubtitleUiState.copy(
                            state.getValue() as SubtitleUiState,
                            null, null, null, null, null, null, null, null, z3, false, 0, 0, 0, 0, 0,
                            null, null, false, null, null, null, 2096895
                        ))
                        viewModel.updateSelectedCount()
                        viewModel.saveSubtitles()
                    }
                }
                "subtitle_preset_id" -> {
                    val presetId = settings.prefs.getString("subtitle_preset_id", "cinematic")
                    val defaultPreset = SubtitlePreset.DEFAULT
                    // A missing preset id falls back to "cinematic" before the lookup.
                    val preset = SubtitlePresets.fromId(presetId ?: "cinematic")
                    if (!RuntimeChecks.areEqual((state.getValue() as SubtitleUiState).preset, preset)) {
                        // 2097087 is 2097151 minus 64, which clears bit 6 and replaces the seventh
                        // slot with preset.
                        state.compareAndSet(null, SubtitleUiState.copy(
                            state.getValue() as SubtitleUiState,
                            null, null, null, null, null, null, preset, null, false, false, 0, 0, 0, 0, 0,
                            null, null, false, null, null, null, 2097087
                        ))
                    }
                }
                "custom_subtitle_prompt" -> {
                    val p1 = settings.prefs.getString("custom_subtitle_prompt", "") ?: ""
                    if (!(state.getValue() as SubtitleUiState).customPrompt.equals(p1)) {
                        // 2097023 is 2097151 minus 128, which clears bit 7 and replaces the eighth
                        // slot with the prompt.
                        state.compareAndSet(null, SubtitleUiState.copy(
                            state.getValue() as SubtitleUiState,
                            null, null, null, null, null, null, null, p1, false, false, 0, 0, 0, 0, 0,
                            null, null, false, null, null, null, 2097023
                        ))
                    }
                }
                "target_language" -> {
                    val p2 = settings.getTargetLanguage()
                    if (!(state.getValue() as SubtitleUiState).targetLanguage.equals(p2)) {
                        // 2097143 is 2097151 minus 8, which clears bit 3 and replaces the fourth
                        // slot with the language; the subtitles are then saved.
                        state.compareAndSet(null, SubtitleUiState.copy(
                            state.getValue() as SubtitleUiState,
                            null, null, null, p2, null, null, null, null, false, false, 0, 0, 0,
                            0, 0, null, null, false, null, null, null, 2097143
                        ))
                        viewModel.saveSubtitles()
                    }
                }
            }
            Unit
        }
        else -> {
            (receiver as SessionController).busy.setValue(java.lang.Boolean.FALSE)
            // Reached for any tag outside 0 to 11, where it only resets busy to false.
            Unit
        }
    }

    /**
     * Writes a new LayoutState only when update differs from the last one seen, then runs
     * LayoutSyncBlock on the background dispatcher in either case. Label 1 marks the resume after
     * that switch, and a reused frame with the sign bit set is the resumed call.
     */
    fun emitState(update: LayoutUpdate, continuation: ContinuationRef): Any? {
        val tracker = receiver as LayoutTracker
        val frame: EmitStateContinuation = if (continuation is EmitStateContinuation && continuation.label and Integer.MIN_VALUE != 0) {
            continuation.label = continuation.label - Integer.MIN_VALUE
            continuation
        } else {
            EmitStateContinuation(this, continuation)
        }
        val n = frame.result
        val suspended = COROUTINE_SUSPENDED
        val step = frame.label
        if (step != 0) {
            if (step == 1) {
                ResultSupport.throwOnFailure(n)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultSupport.throwOnFailure(n)
            if (!RuntimeChecks.areEqual(tracker.lastUpdate, update)) {
                tracker.lastUpdate = update
                tracker.stateFlow.compareAndSet(null, LayoutState(update.layoutInfo))
            }
            // Set before withContext so that a suspended call resumes into the label 1 branch,
            // which only checks for a failure.
            frame.label = 1
            val i = DispatcherProvider.background
            if (Coroutines.withContext(i, LayoutSyncBlock(tracker, null, 2.toByte()), frame) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
