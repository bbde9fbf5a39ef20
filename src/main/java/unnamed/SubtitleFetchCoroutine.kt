/*
 * Backs two coroutine bodies of SubtitleViewModel in one class, selected by mode: b always creates
 * a fresh instance for the same viewModel, and invoke runs it through invokeSuspend. Mode 0
 * queries repository.dao.database through DbUtil.M and, when the row is an unfinished job with
 * some progress, writes a restored SubtitleUiState into stateFlow. The other mode starts
 * collecting EventBus.instance.events into a MultiActionContinuation bound to the viewModel. In
 * both bodies started is set before the call that may suspend, so a resume skips straight to
 * handling its result.
 */
package unnamed

import com.drarezo.data.AppDatabase
import com.drarezo.data.subtitle.SubtitleJobEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// mode 0 restores an unfinished job from the database; any other mode collects events
class SubtitleFetchCoroutine(
    val viewModel: SubtitleViewModel,
    completion: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var started = false

    override fun b(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val viewModel = this.viewModel
        return when (mode.toInt()) {
            // Any mode other than 0 becomes 1, so the copy runs the same branch of invokeSuspend.
            0 -> SubtitleFetchCoroutine(viewModel, completion, 0)
            else -> SubtitleFetchCoroutine(viewModel, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as ScopeWithContext
        val continuation = completion as Continuation<Any?>
        when (mode.toInt()) {
            0 -> return (b(continuation, scope) as SubtitleFetchCoroutine).invokeSuspend(Unit)
            else -> {
                (b(continuation, scope) as SubtitleFetchCoroutine).invokeSuspend(Unit)
                // The caller of this branch always gets COROUTINE_SUSPENDED, whatever
                // invokeSuspend returned.
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        when (mode.toInt()) {
            0 -> {
                val uiState = viewModel.stateFlow
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (started) {
                    // On resume, result is taken as the result the suspended call produced.
                    CoroutineResults.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val repository = viewModel.repository
                    started = true
                    val database: AppDatabase = repository.dao.database
                    val query = DatabaseQuery(21)
                    // Returns either COROUTINE_SUSPENDED or the value cast to SubtitleJobEntity?
                    // below.
                    loaded = DbUtil.M(this, query, database, true, false)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val job = loaded as SubtitleJobEntity?
                if (job != null && job.status != "COMPLETED" && (job.completedChunks > 0 || job.completedCues > 0)) {
                    // An unknown format name makes valueOf throw, so the job falls back to SRT.
                    val format = try {
                        SubtitleFormat.valueOf(job.format)
                    } catch (e: Exception) {
                        SubtitleFormat.SUBTITLE_SRT
                    }
                    val cues = SubtitleConverters.parseCues(job.cuesJson)
                    var content = job.originalContent
                    // Blank stored content is rebuilt from the cues with translation stripped, as
                    // VTT only for SUBTITLE_VTT and as SRT for every other format.
                    if (content.isBlank()) {
                        content = if (format == SubtitleFormat.SUBTITLE_VTT) {
                            SubtitleWriter.writeVtt(cues.map { it.copy(isTranslated = false, translatedText = null) })
                        } else {
                            SubtitleWriter.writeSrt(cues.map { it.copy(isTranslated = false, translatedText = null) })
                        }
                    }
                    val segments = SubtitleConverters.parseList(job.charactersJson)
                    // Blank UI content is filled from the job's content, file name, language,
                    // context, segments and progress counts; otherwise the existing content stays
                    // and only the format and job are passed to copy, with null, false or 0 in the
                    // other slots.
                    if ((uiState.value as SubtitleUiState).content.isBlank()) {
                        val current = uiState.value as SubtitleUiState
                        uiState.j(
                            null,
                            SubtitleUiState.copy(
                                current, content, job.fileName, format, job.targetLanguage, job.contextDescription,
                                segments, null, null, false, false, job.completedChunks, job.totalChunks,
                                job.completedCues, job.totalCues, job.noiseCuesCount, null, null, false, job, null, null,
                                1803200
                            )
                        )
                    } else {
                        uiState.j(
                            null,
                            SubtitleUiState.copy(
                                uiState.value as SubtitleUiState, null, null, format, null, null, null, null, null,
                                false, false, 0, 0, 0, 0, 0, null, null, false, job, null, null, 1835003
                            )
                        )
                    }
                }
                // Returns Unit whether or not a job was restored.
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val bus = EventBus.instance
                    val handler = MultiActionContinuation(11)
                    // The handler gets the viewModel as receiver before collection starts.
                    handler.receiver = viewModel
                    started = true
                    if (suspend { bus.events.collect(handler) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if collect returns at once or the coroutine is resumed;
                // CoroutineErrors.unexpectedReturn is called, and null is returned only if that
                // call returns.
                CoroutineErrors.unexpectedReturn()
                return null
            }
        }
    }
}
