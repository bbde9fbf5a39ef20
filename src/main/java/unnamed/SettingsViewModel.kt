/*
 * Holds one SettingsUiState flow for the translator and settings screens and keeps it in step with
 * three sources: setting events from the shared bus, the stored translation list, and the result
 * of a key check. The list is cached so that a new query, or a new list, re-filters without
 * reading storage again. Every change copies the current value with only its own fields replaced,
 * so each writer reads stateFlow.value right before writing. LoadTask and SettingsLambda take this
 * view model and work through its repository and state.
 */
package unnamed

import android.app.Application
import com.drarezo.data.TranslationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The translator and settings screens' view model: the text and its translation, the settings,
 * the API key check against the models list, and the history with its search.
 */
class SettingsViewModel(application: Application) : ApplicationHolder() {
    /**
     * Gives access to the preferences, local database and network stores that everything here
     * uses.
     */
    @JvmField
    val repository = TranslationRepository(application)

    @JvmField
    val stateFlow: MutableUiStateFlow<SettingsUiState>
    /**
     * The last list from the repository, kept so searchHistory can filter it again.
     */
    private var records = emptyList<TranslationEntity>()
    /**
     * The active query, applied again whenever the list changes so new items respect the search.
     */
    private var historyQuery = ""

    init {
        this.application = application
        val p = repository.preferences
        // The first state is read straight from the preferences; when unset, insights default to
        // on and onboarding to not done.
        stateFlow = MutableUiStateFlow(SettingsUiState(
            targetLanguage = p.getTargetLanguage(), apiKey = p.getApiKey(), geminiModel = p.getModel(),
            customInstruction = p.customInstruction(), insightEnabled = p.prefs.getBoolean("enable_insight", true),
            onboardingCompleted = p.prefs.getBoolean("onboarding_completed", false)
        ))
        viewModelScope.launch {
            // A setting changed elsewhere (the subtitles screen's target language) reaches this state.
            SettingsStore.changes.events.collect(MultiActionContinuation(7).also { it.receiver = this@SettingsViewModel })
        }
        viewModelScope.launch {
            // Each new list replaces the cache and is filtered by the current query, so an added
            // or deleted item shows at once in the history.
            repository.translations.collect {
                records = it
                searchHistory(historyQuery)
            }
        }
    }

    /** Checks the key against the models list, which then fills the model picker. */
    fun refreshWith(key: String) {
        // CHECKING is set first so the screen shows progress; a failed fetch sets INVALID and
        // modelsLoaded false but keeps the models list already held.
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(keyCheck = KeyCheckState.CHECKING)
            val models = repository.termStore.fetchModels(key, repository.preferences.getBaseUrl())
            // The state is read again after the suspending fetch, so fields changed in the
            // meantime are kept.
            stateFlow.value = stateFlow.value.copy(
                keyCheck = if (models.isSuccess) KeyCheckState.VALID else KeyCheckState.INVALID,
                modelsLoaded = models.isSuccess, models = models.getOrDefault(stateFlow.value.models)
            )
        }
    }

    /**
     * Checks whatever key the state holds at the moment of the call.
     */
    fun refresh() = refreshWith(stateFlow.value.apiKey)

    /** Shows the history items that match the query, a misspelling allowed. */
    fun searchHistory(query: String) {
        // Stored before filtering so a later list update applies the same query.
        historyQuery = query
        // A blank query matches every item.
        stateFlow.value = stateFlow.value.copy(history = if (query.isBlank()) records
            else records.filter { matches(query, it.sourceText) || matches(query, it.directTranslation) })
    }

    // The whole text, or one of its words.
    private fun matches(query: String, text: String) = (text.split(' ') + text).any { TextMatcher.fuzzyMatch(query, it).matched }
}

/** The translator and settings screens' state; [copy] in the companion is Kotlin's copy with a keep mask. */
data class SettingsUiState(
    val inputText: String = "",
    val targetLanguage: String = "",
    val isTranslating: Boolean = false,
    val result: TranslateResult? = null,
    val apiKey: String = "",
    val geminiModel: String = "",
    val keyCheck: KeyCheckState = KeyCheckState.IDLE,
    val modelsLoaded: Boolean = false,
    val customInstruction: String = "",
    val insightEnabled: Boolean = true,
    val models: List<String> = emptyList(),
    val error: String? = null,
    val history: List<TranslationEntity> = emptyList(),
    val onboardingCompleted: Boolean = false
) {
    companion object {
        /** A set bit i of mask keeps field i; a cleared bit takes the value passed for it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: SettingsUiState, inputText: String?, targetLanguage: String?, isTranslating: Boolean, result: Any?,
            apiKey: String?, geminiModel: String?, keyCheck: Any?, modelsLoaded: Boolean, customInstruction: String?,
            insightEnabled: Boolean, models: Any?, error: Any?, history: Any?, onboardingCompleted: Boolean, mask: Int
        ) = SettingsUiState(
            if (mask and 1 != 0) s.inputText else inputText!!,
            if (mask and 2 != 0) s.targetLanguage else targetLanguage!!,
            if (mask and 4 != 0) s.isTranslating else isTranslating,
            if (mask and 8 != 0) s.result else result as TranslateResult?,
            if (mask and 16 != 0) s.apiKey else apiKey!!,
            if (mask and 32 != 0) s.geminiModel else geminiModel!!,
            if (mask and 64 != 0) s.keyCheck else keyCheck as KeyCheckState,
            if (mask and 128 != 0) s.modelsLoaded else modelsLoaded,
            if (mask and 256 != 0) s.customInstruction else customInstruction!!,
            if (mask and 512 != 0) s.insightEnabled else insightEnabled,
            if (mask and 1024 != 0) s.models else models as List<String>,
            if (mask and 2048 != 0) s.error else error as String?,
            if (mask and 4096 != 0) s.history else history as List<TranslationEntity>,
            if (mask and 8192 != 0) s.onboardingCompleted else onboardingCompleted
        )
    }
}

/**
 * IDLE holds before any check, and only in IDLE does the settings screen hide the status line.
 */
enum class KeyCheckState { IDLE, CHECKING, VALID, INVALID }

/** Translates the text on screen and keeps it in the history. */
class LoadTask(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow
        val preferences = viewModel.repository.preferences
        // Progress is set and the old error cleared before the call, so the screen never shows a
        // stale message while translating.
        state.value = state.value.copy(isTranslating = true, error = null)
        // The text sent is read from the state at this moment, not when the task was made.
        val result = viewModel.repository.translateAndStore(state.value.inputText, preferences.getBaseUrl(), false, preferences.customInstruction(), null)
        // On success error becomes null; on failure result becomes null and error holds the
        // exception's message, which may itself be null.
        state.value = state.value.copy(isTranslating = false, result = result.getOrNull()?.detail, error = result.exceptionOrNull()?.message)
    }
}

/** What the history and onboarding ask of the view model. */
sealed class SettingsAction {
    class DeleteItem(val id: Long) : SettingsAction()
    object ClearHistory : SettingsAction()
    object CompleteOnboarding : SettingsAction()
}

/**
 * Carries out one SettingsAction; none of its branches writes stateFlow, so the screens change
 * only through the flows the view model already collects.
 */
class SettingsLambda(private val viewModel: SettingsViewModel, private val action: SettingsAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.repository.localDao
        when (action) {
            is SettingsAction.DeleteItem -> dao.deleteById(action.id)
            SettingsAction.ClearHistory -> dao.clearAll()
            SettingsAction.CompleteOnboarding -> {
                // Saved and announced the way SettingsStore.save does it, but as a Boolean, which
                // save cannot store.
                viewModel.repository.preferences.prefs.edit().putBoolean("onboarding_completed", true).apply()
                SettingsStore.changes.notifyChanged("onboarding_completed")
            }
        }
    }
}
