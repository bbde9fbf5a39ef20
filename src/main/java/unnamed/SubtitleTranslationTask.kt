/*
 * A single coroutine body that covers three jobs, chosen by taskKind, and each secondary
 * constructor fills only the fields its kind reads. Kind 0 registers a TaskJob for the scope's job
 * with a MutatorMutex, runs the callback with the pending prompt under that mutex's lock, and then
 * clears the active slot. Kind 1 resumes a stored translation job: it restores the cues, format,
 * glossary and original text into the UI state and translates again through the repository. Any
 * other kind starts a new translation from a given UI state and cue list. Both translation kinds
 * write either the finished output or an interrupted state back to the view model's state flow.
 */
package unnamed

import com.drarezo.data.subtitle.SubtitleJobEntity
import com.drarezo.gugugaga.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The fields are nullable because each kind uses a different subset. The constructors make sure
 * that the fields a kind reads with !! are set for that kind.
 */
class SubtitleTranslationTask private constructor(
    private val taskKind: Byte,
    private val taskViewModel: SubtitleViewModel?,
    private val translationService: MutatorMutex?,
    private val priority: MutationPriority?,
    private val callback: Operation?,
    private val pendingPrompt: Any?,
    private val pendingTranslation: SubtitleJobEntity?,
    private val requestContext: TranslationRequest?,
    private val pendingLanguage: String?,
    private val taskId: String?,
    private val pendingRequest: SubtitleUiState?,
    private val items: List<SubtitleCue>?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 2 is a new translation, and taskId serves as the job id both for translate and for the
     * lookup after a failure.
     */
    constructor(
        taskViewModel: SubtitleViewModel,
        taskId: String,
        pendingRequest: SubtitleUiState,
        items: List<SubtitleCue>,
        requestContext: TranslationRequest,
        pendingLanguage: String?,
    ) : this(2, taskViewModel, null, null, null, null, null, requestContext, pendingLanguage, taskId, pendingRequest, items)

    /**
     * Kind 1 is a resume; when pendingTranslation is null, the body reads a stored translation
     * from the DAO instead.
     */
    constructor(
        pendingTranslation: SubtitleJobEntity?,
        taskViewModel: SubtitleViewModel,
        requestContext: TranslationRequest,
        pendingLanguage: String?,
    ) : this(1, taskViewModel, null, null, null, null, pendingTranslation, requestContext, pendingLanguage, null, null, null)

    /**
     * Kind 0 is a mutator run, and only the mutex, priority, callback and prompt are set.
     */
    constructor(
        priority: MutationPriority,
        translationService: MutatorMutex,
        callback: Operation,
        pendingPrompt: Any?,
    ) : this(0, null, translationService, priority, callback, pendingPrompt, null, null, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (taskKind) {
        0.toByte() -> {
            val cz = this.translationService!!
            // The scope must carry a Job, because the TaskJob wraps it.
            val job = scope.coroutineContext[Job]!!
            val taskJob = TaskJob(this.priority!!, job)
            cz.attach(taskJob)
            val mutex = cz.mutex
            mutex.lock()
            try {
                try {
                    // The value the callback returns becomes the result of invoke for this kind.
                    this.callback!!.invoke(this.pendingPrompt)
                } finally {
                    // Only clears the slot if no other job has taken it meanwhile
                    cz.activeJob.compareAndSet(taskJob, null)
                }
            } finally {
                // The inner finally runs first, so the slot is cleared before the lock is
                // released.
                mutex.unlock()
            }
        }

        1.toByte() -> {
            val ea = this.taskViewModel!!
            val result = this.pendingTranslation
                ?: ea.repository.dao.fetchTranslation() ?: return Unit
            val list = SubtitleConverters.parseCues(result.cuesJson)
            // valueOf throws on an unknown name, so an unrecognised stored format falls back to
            // SRT instead of failing the resume.
            val format = try {
                SubtitleFormat.valueOf(result.format)
            } catch (e: Exception) {
                SubtitleFormat.SUBTITLE_SRT
            }
            val list1 = SubtitleConverters.parseList(result.charactersJson)
            var g = result.originalContent
            // When no original content was stored, the source text is rebuilt from the cues with
            // the translated flag and translated text cleared, as VTT for VTT jobs and SRT
            // otherwise.
            if (g.isBlank()) {
                g = if (format == SubtitleFormat.SUBTITLE_VTT) {
                    SubtitleWriter.writeVtt(list.map { it.copy(isTranslated = false, translatedText = null) })
                } else {
                    SubtitleWriter.writeSrt(list.map { it.copy(isTranslated = false, translatedText = null) })
                }
            }
            // state and state1 are the same flow; value is read once as the copy base, while
            // state1.value is read again for each field.
            val state = ea.stateFlow
            val state1 = ea.stateFlow
            val value = state.value
            // Source text, file name, scene context and glossary already in the UI state take
            // precedence over stored values. Target language always comes from the result.
            val s1 = if (!state1.value.sourceText.isBlank()) {
                state1.value.sourceText
            } else {
                g
            }
            // A file name already in the state is preferred over the stored one.
            val b = state1.value.fileName
            // Progress counters come from the stored job, and the finished flag, interrupted task
            // and error title are reset before translation restarts.
            state.value = value.copy(
                sourceText = s1,
                fileName = b ?: result.fileName,
                format = format,
                targetLanguage = result.targetLanguage,
                contextDescription = if (state1.value.contextDescription.isBlank()) result.contextDescription else state1.value.contextDescription,
                glossary = if (state1.value.glossary.isEmpty()) list1 else state1.value.glossary,
                translating = true,
                completedChunks = result.completedChunks,
                totalChunks = result.totalChunks,
                completedCues = result.completedCues,
                totalCues = result.totalCues,
                noiseCuesCount = result.noiseCuesCount,
                finished = false,
                interruptedTask = null,
                title = null,
            )
            val c1 = ea.repository
            val s2 = this.pendingLanguage
            // Bilingual output follows the current UI state, because the stored job does not
            // supply it.
            val bilingual = state1.value.bilingual
            val da = TranslationCallback(ea)
            // translate gets the stored job's id, file name, cues, language, context and glossary,
            // and a TranslationCallback wraps the view model.
            val k =
                c1.translate(
                    result.jobId,
                    result.fileName,
                    format,
                    list,
                    result.targetLanguage,
                    result.contextDescription,
                    list1,
                    this.requestContext!!,
                    s2,
                    bilingual,
                    da
                )
            // On success the translated cues are written in the input's format, VTT or else SRT,
            // and the state is marked finished with a success subtitle.
            k.onSuccess { translated ->
                val text = if (format == SubtitleFormat.SUBTITLE_VTT) SubtitleWriter.writeVtt(translated) else SubtitleWriter.writeSrt(translated)
                val d = ea.stateFlow
                d.value = d.value.copy(
                    translating = false,
                    translatedText = text,
                    translatedItems = translated,
                    finished = true,
                    interruptedTask = null,
                    subtitle = ea.getStringRes(R.string.success_subtitle_translated),
                )
            }
            // A successful result ends here, and only a failure goes on to record the interrupted
            // job.
            val u = k.exceptionOrNull() ?: return Unit
            // The stored job is looked up again by id and placed in interruptedTask. The
            // exception's message becomes the title, or a default string when the message is null.
            val d = ea.repository.dao.findById(result.jobId)
            val d1 = ea.stateFlow
            val value1 = d1.value
            val localizedMessage = u.localizedMessage
            d1.value = value1.copy(
                translating = false,
                interruptedTask = d,
                title = localizedMessage ?: ea.getStringRes(R.string.error_translation_interrupted),
            )
            Unit
        }

        else -> {
            val u = this.taskId!!
            val v = this.pendingRequest!!
            val c1 = v.format
            val t = this.taskViewModel!!
            val c2 = t.repository
            val b = v.fileName
            // Without a file name, one is built from the format's extension; for example, an
            // extension of srt gives subtitle.srt.
            val s1 = b ?: ("subtitle." + c1.extension)
            val da = TranslationCallback(t)
            // Unlike the resume path, no state update happens before translating, and every
            // setting except the cues comes from pendingRequest.
            val k = c2.translate(
                u,
                s1,
                v.format,
                this.items!!,
                v.targetLanguage,
                v.contextDescription,
                v.glossary,
                this.requestContext!!,
                this.pendingLanguage,
                v.bilingual,
                da
            )
            k.onSuccess { translated ->
                val text = if (c1 == SubtitleFormat.SUBTITLE_VTT) SubtitleWriter.writeVtt(translated) else SubtitleWriter.writeSrt(translated)
                val d = t.stateFlow
                d.value = d.value.copy(
                    translating = false,
                    translatedText = text,
                    translatedItems = translated,
                    finished = true,
                    interruptedTask = null,
                    subtitle = t.getStringRes(R.string.success_subtitle_translated),
                )
            }
            val s = k.exceptionOrNull() ?: return Unit
            // The failure lookup uses taskId, the same id that was passed to translate.
            val d = t.repository.dao.findById(u)
            val d1 = t.stateFlow
            val value = d1.value
            val localizedMessage = s.localizedMessage
            d1.value = value.copy(
                translating = false,
                interruptedTask = d,
                title = localizedMessage ?: t.getStringRes(R.string.error_translation_interrupted),
            )
            Unit
        }
    }
}
