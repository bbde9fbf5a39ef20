/*
 * Holds the UI state for subtitle translation and exposes it read-only through scope. The
 * constructor builds the translation service from the database DAO, an HTTP client with fixed
 * timeouts, and the settings store. It seeds the state with defaults, overlays the saved
 * preferences, and starts two background coroutines. The public methods read the current state and
 * write a modified copy back through updateState, and saveSubtitles also launches the save task.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.drarezo.data.AppDatabase;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SubtitleViewModel extends ApplicationHolder {
    public final TranslationService repository;
    public final MutableUiStateFlow<SubtitleUiState> stateFlow;
    public final ReadOnlyStateFlow scope;
    public JobHandle job;

    public SubtitleViewModel(Application application) {
        super();

        // getClass serves as a null check before the application is stored.
        application.getClass();
        this.application = application;

        TranslationService repo = new TranslationService();
        repo.dao = AppDatabase.Companion.getInstance(application).subtitleJobDao();
        TranslationClient apiClient = new TranslationClient();
        HttpClientBuilder builder = new HttpClientBuilder();
        // Timeouts are 45 for connect, 60 for read and 45 for write, each converted by
        // DurationChecks.toMillis; the getClass calls only null-check the unit.
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        builder.connectTimeoutMillis = DurationChecks.toMillis(45L);
        unit.getClass();
        builder.readTimeoutMillis = DurationChecks.toMillis(60L);
        unit.getClass();
        builder.writeTimeoutMillis = DurationChecks.toMillis(45L);
        apiClient.httpClient = builder.build();
        VarHandle.storeStoreFence();
        repo.apiClient = apiClient;
        SettingsStore prefManager = new SettingsStore(application);
        repo.settings = prefManager;
        VarHandle.storeStoreFence();
        this.repository = repo;
        // Defaults: empty source text, plain-text format, Vietnamese as the target language, empty
        // lists, the default request, and the token guard on.
        this.stateFlow = Objects2.mutableStateFlow(new SubtitleUiState("", null, SubtitleFormat.PLAIN_TEXT, "Vietnamese", "", CollectionsKt.emptyList(),
                TranslationRequest.DEFAULT, "", true, false, 0, 0, 0, 0, 0, "", CollectionsKt.emptyList(), false, null, null, null));
        this.scope = FlowUtils.asStateFlow(stateFlow);

        String prefLang = prefManager.getTargetLanguage();
        // A blank stored language falls back to Vietnamese, the same default as the seeded state.
        if (StringsKt.isBlank(prefLang)) {
            prefLang = "Vietnamese";
        }

        // A missing preset id becomes "cinematic" before being turned into a preset by
        // Presets.fromId.
        String presetId = prefManager.prefs.getString("subtitle_preset_id", "cinematic");
        if (presetId == null) presetId = "cinematic";

        String customPromptSaved = prefManager.prefs.getString("custom_subtitle_prompt", "");
        if (customPromptSaved == null) customPromptSaved = "";

        boolean tokenGuardSaved = prefManager.prefs.getBoolean("enable_token_guard", true);

        // Writes the saved language, preset, custom prompt and token-guard flag into a copy of the
        // seeded state.
        stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(),
                null, null, null, prefLang, null, null, Presets.fromId(presetId), customPromptSaved, tokenGuardSaved,
                false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2096695));

        // Two fetch coroutines with tags 0 and 1 start in the view-model scope as soon as the
        // object is built.
        CoroutineSupport.launch(ViewModelScopes.getViewModelScope(this), null, new SubtitleFetchCoroutine(this, null, (byte) 0), 3);
        CoroutineSupport.launch(ViewModelScopes.getViewModelScope(this), null, new SubtitleFetchCoroutine(this, null, (byte) 1), 3);
    }

    public final void saveSubtitles() {
        SubtitleUiState state = (SubtitleUiState) this.stateFlow.getValue();
        // With blank source text, the state is updated with a different copy mask and no save task
        // is launched.
        if (StringsKt.isBlank(state.sourceText)) {
            this.stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) this.stateFlow.getValue(),
                    null, null, null, null, null, null, null, null, false, false, 0, 0, 0, 0,
                    0, null, null, false, null, null, null, 1835007));
            return;
        }

        String originalText = state.sourceText;
        // Text that was pasted rather than loaded from a file has no file name, so "pasted_text"
        // is used.
        String fileName = state.fileName != null ? state.fileName : "pasted_text";

        this.repository.getClass();
        // The saved content combines the source text, file name, target language and token-guard
        // setting.
        String formattedData = TranslationService.buildContent(originalText, fileName, state.targetLanguage, state.tokenGuardEnabled);

        CoroutineSupport.launch(ViewModelScopes.getViewModelScope(this), null, new ViewModelTask(this, formattedData), 3);
    }

    public final void clearInput() {
        this.stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) this.stateFlow.getValue(),
                null, null, null, null, null, null, null, null, false, false, 0, 0, 0, 0,
                0, null, null, false, null, null, null, 524287));
    }

    /**
     * Resolves a string resource through the application context; both getClass calls are null
     * checks.
     */
    public final String getStringRes(int resId) {
        Context context = this.application;
        context.getClass();
        String string = context.getString(resId);
        string.getClass();
        return string;
    }

    public final void updateSelectedCount() {
        SubtitleUiState state = (SubtitleUiState) this.stateFlow.getValue();
        // Cues are counted only for formats that parse cues and when the source text is not blank;
        // otherwise the count is set to 0.
        if (state.format.parsesCues && !StringsKt.isBlank(state.sourceText)) {
            Pattern cuePattern = SubtitleWriter.CUE_PATTERN;
            Object parsedEntries = SubtitleWriter.parse(state.sourceText, state.format);
            // A parse failure leaves the state unchanged.
            if (!(parsedEntries instanceof ResultFailure)) {
                Results.throwOnFailure(parsedEntries);
                List entries = (List) parsedEntries;
                int selectedCount = 0;
                // Only flagged cues are counted, and only when the token guard is on. Three cues
                // with two flagged give 2 with the guard on and 0 with it off. A count that wraps
                // negative raises an overflow error.
                if (state.tokenGuardEnabled && !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (((SubtitleCue) iterator.next()).flagged && ++selectedCount < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                this.stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) this.stateFlow.getValue(),
                        null, null, null, null, null, null, null, null, false, false, 0, 0, 0,
                        0, selectedCount, null, null, false, null, null, null, 2080767));
            }
        } else {
            this.stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) this.stateFlow.getValue(),
                    null, null, null, null, null, null, null, null, false, false, 0, 0, 0,
                    0, 0, null, null, false, null, null, null, 2080767));
        }
    }
}
