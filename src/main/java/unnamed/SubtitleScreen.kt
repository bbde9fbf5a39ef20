/*
 * Draws the subtitles screen and, once each message appears, hands its error or success message to
 * a job that shows it. Each pass reads the view model's state, keeps the chosen result tab and the
 * last handled message in composer state, and opens the scaffold and top bar. It then fills a
 * KeyTermsContent body with the controller, scroll position, view model, tab state and a holder
 * over the state flow. SubtitleList.show draws that body as one scrolling column. Its edits go
 * back either through named view model actions or through copies written straight to the state
 * flow, and the next pass redraws from the new state.
 */
package unnamed

import android.content.Context
import com.drarezo.gugugaga.R

/**
 * The subtitles screen (screen 4): the top bar with its title, the list in the body (KeyTermsContent kind 1), and the
 * job's error or success message shown once.
 */
class SubtitleScreen(context: Context, private val viewModel: SubtitleViewModel, private val screen: MutableState) : (Any?, Any?) -> Any? {
    /**
     * Only the message job launched below uses this; it is built once per screen object, not per
     * pass.
     */
    private val messages = SubtitleRepository(context)

    /** The screen's state as a state holder over the view model's flow. */
    private val uiState = object : MutableValue {
        // Reads and writes go straight to the view model's flow, so the body and the view model
        // always see the same state.
        override fun getValue(): Any = viewModel.stateFlow.value
        override fun setValue(obj: Any?) {
            // The cast makes any value that is not a SubtitleUiState throw ClassCastException
            // instead of reaching the flow.
            viewModel.stateFlow.value = obj as SubtitleUiState
        }
    }

    /**
     * The changed argument is never read; each pass redraws everything from the collected state.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        // The message check at the end uses this same snapshot, so both the layout and the message
        // come from one state.
        val state = composer.collect(viewModel.stateFlow) as SubtitleUiState
        // The tab starts on the formatted cues. The controller and the body share this one state
        // object, so a tab tap changes what the next pass shows.
        val display = composer.state(DisplayOptions.FORMATTED_CUES)
        // Holds the last message already handled, starting at null, so a message that stays in the
        // state across passes is launched only once.
        val shownMessage = composer.state(null)
        ScreenParts.open(composer, false)
        ScreenParts.topBar(composer, screen, SettingsContentLambda(25), null)
        val body = KeyTermsContent(1)
        body.first = ContentController(display)
        body.second = composer.state(ScrollPosition()).value
        body.third = viewModel
        body.fourth = display
        body.fifth = uiState
        // The scaffold's body: the room under the top bar.
        composer.node(LayoutPolicy.box(Alignment.START), WeightElement(1f, true).fillMaxWidth())
        Composer.call(body, InsetValues { 0f }, composer, 0)
        // These three ends close what was opened above, innermost first. Their count must match
        // the opens, or the composer's groups no longer pair up.
        composer.end(true)
        composer.end(true)
        composer.end(true)
        // The error (title) or success (subtitle) message is shown once, then cleared.
        val message = state.title ?: state.subtitle
        // When the job clears the message to null, the remembered value also drops to null, so the
        // same text can be shown again later.
        if (message != shownMessage.value) {
            shownMessage.value = message
            if (message != null) {
                // The fourth argument tells the job which slot it is handling: 0 when the message
                // came from title, 1 when it came from subtitle.
                CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null,
                    SubtitleFetchContinuation(viewModel.stateFlow, messages, viewModel, if (state.title != null) 0 else 1), 3)
            }
        }
        return Unit
    }
}

/** The subtitles screen's list: the text, its settings, the characters, the job's actions and progress, and the result. */
object SubtitleList {
    /**
     * Gives a one-argument callable for a view model setter. Text fields pass it as a reference,
     * and chips and rows call it with a preset, id or flag.
     */
    private fun set(viewModel: SubtitleViewModel, kind: Int, name: String) = ScreenParts.action(viewModel, kind, name)

    /**
     * Builds a no-argument action for the view model method called name. The descriptor "$name()V"
     * is built from that same name, and the kind number is passed through as a byte.
     */
    private fun act(viewModel: SubtitleViewModel, kind: Int, name: String) =
        ActionDispatcher(0, viewModel, SubtitleViewModel::class.java, name, "$name()V", 0, kind.toByte())

    /**
     * Returns a composable lambda that draws the string resource with its format args in medium
     * weight; the fields use it as their label.
     */
    private fun label(id: Int, vararg args: Any) = { c: Any?, _: Any? -> (c as Composer).text(c.string(id, *args), null, 0L, 0L, FontWeight.MEDIUM, null, 0, null) }

    private fun button(composer: Composer, id: Int, action: ActionDispatcher) = ScreenParts.button(composer, id) { action.invoke() }

    /** A character's name or description as typed. */
    private fun edit(viewModel: SubtitleViewModel, id: String, change: (CharacterProfile) -> CharacterProfile) {
        val s = viewModel.stateFlow.value
        viewModel.stateFlow.value = s.copy(glossary = s.glossary.map { if (it.id == id) change(it) else it })
    }

    @JvmStatic
    fun show(controller: ContentController, options: DisplayOptions, state: SubtitleUiState, scroll: ScrollPosition, viewModel: SubtitleViewModel,
             modifier: Any?, composer: Composer) {
        val colors = ThemeColors.LIGHT
        val none = ModifierChain.EMPTY
        // This scrolling column holds everything below, spaced 12 apart, and the last end of this
        // method closes it.
        composer.node(LayoutPolicy.column(StandardArrangements.z0(12f), Alignment.START),
            ModifierChain.of(ComposeHelpers.scrollable(ModifierChain.of(modifier).fillMaxSize(), scroll, true)))
        val job = state.interruptedTask
        // The resume banner appears only while nothing is translating, so Resume and Discard are
        // never offered during a running job.
        if (job != null && !state.translating) {
            // The keyed groups 1 and 2 wrap blocks that come and go, so their presence does not
            // move the nodes drawn after them.
            composer.startGroup(1)
            composer.node(LayoutPolicy.column(StandardArrangements.z0(8f), Alignment.START), none.fillMaxWidth().background(colors.surfaceVariant, null).padding(16f, 12f, 16f, 12f))
            // Shows the saved job's chunk counts, for example 3 of 8, not the counts of the
            // current run.
            ScreenParts.text(composer, composer.string(R.string.label_unfinished_job, job.completedChunks, job.totalChunks), colors.onSurface)
            composer.node(LayoutPolicy.row(StandardArrangements.z0(8f), Alignment.CENTER_VERTICALLY), null)
            button(composer, R.string.btn_resume, act(viewModel, 7, "resume"))
            button(composer, R.string.btn_discard, act(viewModel, 8, "discard"))
            composer.end(true)
            composer.end(true)
            composer.endGroup()
        }
        ScreenParts.field(composer, state.sourceText, set(viewModel, 8, "onSubtitleTextChange")::invoke, label(R.string.label_subtitle_text), null, null)
        // The format's extension is shown upper-cased: an extension of "srt" reads as "SRT".
        ScreenParts.text(composer, composer.string(R.string.label_detected_format, state.format.extension.uppercase()), colors.onSurfaceVariant)
        ScreenParts.field(composer, state.targetLanguage, set(viewModel, 10, "onTargetLanguageChange")::invoke, label(R.string.label_target_language), null, null)
        ScreenParts.field(composer, state.contextDescription, set(viewModel, 11, "onContextChange")::invoke, SettingsContentLambda(27), null, null)
        Composer.call(SettingsContentLambda(19), null, composer, 0)
        composer.node(LayoutPolicy.column(StandardArrangements.z0(4f), Alignment.START), none.fillMaxWidth())
        for (preset in Presets.ALL) {
            // Presets are compared as whole data objects (id, flag and text), so only an equal
            // preset in the state is highlighted.
            val chosen = preset == state.preset
            composer.text(preset.id, none.background(if (chosen) colors.primaryContainer else colors.surfaceVariant, null).padding(12f, 6f, 12f, 6f)
                .then(ModifierChain.CLICK, 0f, 0f, 0f, 0f, { set(viewModel, 12, "onPresetChange").invoke(preset) }),
                if (chosen) colors.primary else 0L, 0L, if (chosen) FontWeight.BOLD else null, null, 1, null)
        }
        composer.end(true)
        ScreenParts.field(composer, state.customPrompt, set(viewModel, 13, "onCustomPromptChange")::invoke, SettingsContentLambda(26), null, null)
        val guard = set(viewModel, 14, "onTokenGuardChange")
        // The whole row is the tap target and sends the negation of the current flag. The toggle
        // itself gets no handler, so it only mirrors the flag.
        composer.node(LayoutPolicy.row(StandardArrangements.z0(8f), Alignment.CENTER_VERTICALLY),
            none.fillMaxWidth().then(ModifierChain.CLICK, 0f, 0f, 0f, 0f, { guard.invoke(!state.tokenGuardEnabled) }))
        Composer.call(SettingsContentLambda(24), null, composer, 0)
        // The weight of 1 lets the label take the free width and pushes the toggle to the row's
        // end.
        composer.text(composer.string(R.string.label_noise_cues, state.noiseCuesCount), WeightElement(1f, true), colors.onSurfaceVariant, 0L, null, null, 1, null)
        composer.toggle(state.tokenGuardEnabled, null, null)
        composer.end(true)
        ScreenParts.text(composer, composer.string(R.string.label_characters, state.glossary.size), colors.onSurfaceVariant)
        for (character in state.glossary) {
            // Keying each row by the character id's hash lets a row keep its identity when another
            // character is removed; two characters with equal ids would share a key.
            composer.startGroup(character.id.hashCode())
            composer.node(LayoutPolicy.row(StandardArrangements.z0(4f), Alignment.CENTER_VERTICALLY), none.fillMaxWidth())
            composer.node(LayoutPolicy.column(StandardArrangements.z0(4f), Alignment.START), WeightElement(1f, true))
            // Each keystroke is written through edit under this character's id, so the changed
            // name replaces only this row's profile.
            ScreenParts.field(composer, character.name, { v: Any? -> edit(viewModel, character.id) { it.copy(name = v as String) } }, ComposeSwitchLambda(12), null, null)
            ScreenParts.field(composer, character.visualDescription, { v: Any? -> edit(viewModel, character.id) { it.copy(visualDescription = v as String) } },
                ComposeSwitchLambda(13), null, null)
            composer.end(true)
            ComposeHelpers.iconButton({ set(viewModel, 9, "onRemoveCharacter").invoke(character.id) }, null, true, null, null, ComposeSwitchLambda(14), composer, 0, 0)
            composer.end(true)
            composer.endGroup()
        }
        // New characters can be added only while there are fewer than 15, the same number of names
        // translateText sends at most.
        if (state.glossary.size < 15) button(composer, R.string.btn_add_character, act(viewModel, 11, "addCharacter"))
        composer.node(LayoutPolicy.row(StandardArrangements.z0(8f), Alignment.CENTER_VERTICALLY), none.fillMaxWidth())
        // While a job runs, the row shows chunk and cue progress with Cancel; otherwise it shows
        // Translate and Reset.
        if (state.translating) {
            ScreenParts.text(composer, composer.string(R.string.label_progress, state.completedChunks, state.totalChunks, state.completedCues, state.totalCues), colors.primary)
            button(composer, R.string.btn_cancel, act(viewModel, 9, "cancel"))
        } else {
            button(composer, R.string.btn_translate, act(viewModel, 6, "translate"))
            button(composer, R.string.btn_reset, act(viewModel, 10, "reset"))
        }
        composer.end(true)
        if (state.translatedText.isNotEmpty()) {
            composer.startGroup(2)
            composer.node(LayoutPolicy.row(StandardArrangements.z0(8f), Alignment.CENTER_VERTICALLY), none.fillMaxWidth())
            // Each tab carries its content option plus two numbers that pick SettingsContentLambda
            // contents for its icon and its title. Tapping a tab hands its option to the
            // controller, and the tab equal to options is highlighted.
            for ((tab, icon, title) in listOf(Triple(DisplayOptions.FORMATTED_CUES, 21, 20), Triple(DisplayOptions.RAW_FILE, 23, 22))) {
                composer.node(LayoutPolicy.row(StandardArrangements.z0(6f), Alignment.CENTER_VERTICALLY), none.background(if (tab == options) colors.primaryContainer else colors.surface, null)
                    .padding(12f, 8f, 12f, 8f).then(ModifierChain.CLICK, 0f, 0f, 0f, 0f, { controller.show(tab) }))
                Composer.call(SettingsContentLambda(icon.toByte()), null, composer, 0)
                Composer.call(SettingsContentLambda(title.toByte()), null, composer, 0)
                composer.end(true)
            }
            composer.end(true)
            // The cue list appears only on the formatted tab and only when cues exist. A
            // plain-text result has text but no cues, so it shows as raw text even on that tab.
            if (options == DisplayOptions.FORMATTED_CUES && state.translatedItems.isNotEmpty()) {
                for (cue in state.translatedItems) {
                    // Each cue gets a header line with its id, start and end, and below it the
                    // translation or, when there is none, the original text.
                    ScreenParts.text(composer, "${cue.id}  ${cue.start} --> ${cue.end}", colors.onSurfaceVariant)
                    composer.text(cue.translatedText ?: cue.text, null, 0L, 0L, null, null, 0, ThemeTypography.DEFAULT.j)
                }
            } else {
                ScreenParts.text(composer, state.translatedText, colors.onSurface)
            }
            composer.endGroup()
        }
        // Closes the scrolling column opened at the top.
        composer.end(true)
    }
}
