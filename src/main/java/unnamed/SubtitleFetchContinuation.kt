/*
 * A coroutine body that passes the title or subtitle of the current UI state to the repository's
 * fetch and then clears the view model's input.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SubtitleFetchContinuation(
    private val stateFlow: MutableUiStateFlow<SubtitleUiState>,
    private val repository: SubtitleRepository,
    private val viewModel: SubtitleViewModel,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 reads the title, any other variant the subtitle
        val text = if (caseIndex == 0x00.toByte()) stateFlow.value.title
        else stateFlow.value.subtitle

        // When the text is missing the body ends early, so neither fetch nor clearInput runs.
        if (text == null) return
        repository.fetch(text)

        viewModel.clearInput()
    }
}
