// Stand-ins for Kotlin coroutine runtime and view-model helpers under the names the app's files use.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Stand-in for the Kotlin runtime's SuspendLambda: b is create. */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(arity, completion) {
    abstract fun b(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
}

/** Stand-in for the Kotlin runtime's error for a function returning Nothing that returned. */
object CoroutineErrors {
    @JvmStatic fun unexpectedReturn(): Nothing = throw IllegalStateException("A function returning Nothing returned")
}

/** Stand-in for kotlinx.coroutines' Job under the name the code uses. */
interface TaskHandle {
    fun cancel(cause: CancellationException?)
}

open class JobHandle(@JvmField val job: Job) : TaskHandle {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/** A launched job under another name. */
class LoadJob(job: Job) : JobHandle(job)

/** Stand-in for kotlinx.coroutines' launch: runs a suspend lambda (a function or a Function2 frame) with the scope as receiver; and Kotlin's roundToLong. */
object CoroutineSupport {
    /** Kotlin's Float.roundToLong. */
    @JvmStatic
    fun roundToLong(value: Float): Long = Math.round(value.toDouble())

    /**
     * mask is ignored and the coroutine always starts in the default mode; a null context stands
     * for the defaulted argument.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = JobHandle(scope.launch(context ?: EmptyCoroutineContext) {
        val receiver = object : ScopeWithContext, CoroutineScope by this {}
        if (block is Function2<*, *, *>) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                (block as (Any?, Any?) -> Any?).invoke(receiver, object : Continuation<Any?> {
                    override val context get() = c.context
                    override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                })
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (CoroutineScope) -> Any?)(receiver)
        }
    })
}

/** Stand-in for androidx's ViewModel: its scope runs on the main thread and lives as long as the view model. */
abstract class ViewModelBase {
    /**
     * Nothing here ever cancels this scope, while androidx cancels viewModelScope when the view
     * model is cleared.
     */
    val viewModelScope = CoroutineScope(SupervisorJob() + MainDispatcher)
}

/** Stand-in for Dispatchers.Main.immediate: runs on the main looper, at once when already there. */
object MainDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

object ViewModelScopes {
    @JvmStatic fun getViewModelScope(viewModel: ViewModelBase) = viewModel.viewModelScope
}

/** Stand-in for kotlinx.coroutines' StateFlowImpl; its writes take an expected value that null skips. */
class MutableUiStateFlow<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    fun updateState(expect: Any?, newValue: T) {
        // expect is ignored and the value is always written, and compareAndSet always returns
        // true; StateFlow's compareAndSet writes and returns true only when the current value
        // equals expect.
        value = newValue
    }

    fun update(expect: Any?, newValue: T) = updateState(expect, newValue)
    fun j(expect: Any?, newValue: T) = updateState(expect, newValue)
    fun compareAndSet(expect: Nothing?, newValue: T) = true.also { updateState(expect, newValue) }
}

/** Stand-in for kotlinx.coroutines' ReadonlyStateFlow and asStateFlow(). */
class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow

object FlowUtils {
    @JvmStatic fun <T> asStateFlow(flow: MutableStateFlow<T>) = ReadOnlyStateFlow(flow)
}

/** Stand-in for Compose's MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** Stand-in for Compose MutatorMutex's Mutator: a mutation's priority and job. */
class TaskJob(val priority: MutationPriority, val job: Job) {
    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** Stand-in for Compose's MutatorMutex: one mutation at a time; one of equal or higher priority cancels the current one. */
class MutatorMutex {
    val activeJob = AtomicReference<TaskJob?>(null)
    val mutex = Mutex()

    fun attach(mutator: TaskJob) {
        while (true) {
            val old = activeJob.get()
            if (old != null && mutator.priority < old.priority) throw CancellationException("Current mutation had a higher priority")
            if (activeJob.compareAndSet(old, mutator)) {
                old?.cancel()
                return
            }
        }
    }

    /** Runs block as the current mutation: it cancels one of lower or equal priority, then waits for the lock. */
    suspend fun <R> mutate(priority: MutationPriority, block: suspend () -> R): R = coroutineScope {
        val mutator = TaskJob(priority, coroutineContext.job)
        attach(mutator)
        mutex.withLock {
            try {
                block()
            } finally {
                activeJob.compareAndSet(mutator, null)
            }
        }
    }
}
