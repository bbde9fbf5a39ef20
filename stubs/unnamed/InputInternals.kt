package unnamed

import android.view.KeyEvent
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-ins for the Compose foundation and runtime internals that ActionDispatcher2's non-app
// cases act on: interaction nodes, input signals, observers, node events, drags and text-field keys.

/** kotlinx.coroutines' launch under another name. */
object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = CoroutineSupport.launch(scope, context, block, mask)
}

object Extensions {
    /** viewModelScope */
    @JvmStatic fun scopeOf(viewModel: ViewModelBase) = viewModel.viewModelScope

    /** Hands the event to the node, then up its ancestors until one takes it. */
    @JvmStatic fun dispatchEvent(node: TreeNode, event: NodeEvent) {
        var at: TreeNode? = node
        while (at != null && !at.onEvent(event)) at = at.parent
    }
}

/** ScatterMap storage: values by slot, and metadata words of eight one-byte slot tags (below 128 taken, 0x80 empty). */
class SlotMap {
    @JvmField val values = arrayOfNulls<Any>(7)
    @JvmField val metadata = longArrayOf(EMPTY, EMPTY)

    fun clear() {
        values.fill(null)
        metadata.fill(EMPTY)
    }

    private companion object {
        const val EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}

/** An interaction (a press or hover); its release or cancel goes to the node's interaction source. */
open class InteractionEvent {
    class Release(@JvmField val press: InteractionEvent) : InteractionEvent()
    class Cancel(@JvmField val press: InteractionEvent) : InteractionEvent()
}

/** A node that tracks the interactions it started while active. */
open class InteractiveNode(val coroutineScope: CoroutineScope) {
    @JvmField val activeInteractions = SlotMap()
    @JvmField var interactionSource: MutableSharedFlow<InteractionEvent>? = null
    @JvmField var pendingInteraction: InteractionEvent? = null
    @JvmField var active = false

    fun onActivated() {
        active = true
    }

    fun onDeactivated() {
        active = false
    }
}

/** Emits the release (kind 0) or cancel (kind 1) of an interaction; completion is the suspend lambda's continuation slot. */
class InteractionLambda(private val node: InteractiveNode, private val event: InteractionEvent, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource?.emit(if (kind.toInt() == 0) InteractionEvent.Release(event) else InteractionEvent.Cancel(event))
    }
}

open class InputSignal

interface SignalReceiver {
    fun receive(signal: InputSignal)
}

interface ErrorHandler {
    fun onError(error: Throwable)
}

class ObserverEntry

/** Observers kept under a lock. */
class ObserverRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val observers = HashMap<Any, ObserverEntry>()
}

object Iterables {
    @JvmStatic fun toList(items: Iterable<*>) = items.toList()
}

class NodeEvent

/** A node in a tree: it takes an event or leaves it to its parent. */
open class TreeNode {
    @JvmField var parent: TreeNode? = null
    open fun onEvent(event: NodeEvent) = false
}

/** An Offset packed in a long, boxed. */
class PackedOffset(@JvmField val packed: Long)

open class DraggableNode(val coroutineScope: CoroutineScope) : TreeNode()

/** An ancestor that takes drags started under it, found by its key. */
open class DragTarget(@JvmField val traverseKey: Any) : TreeNode() {
    @JvmField val starts = ArrayList<DragStartInfo>()
}

object DragKeys {
    @JvmField val key = Any()
}

object NodeTraversal {
    @JvmStatic fun findAncestor(node: TreeNode, key: Any): TreeNode? =
        generateSequence(node.parent) { it.parent }.firstOrNull { it is DragTarget && it.traverseKey == key }
}

class DragStartInfo {
    @JvmField var node: DraggableNode? = null
    @JvmField var offset = 0L
}

/** Hands a drag start to its target; completion is the suspend lambda's continuation slot. */
class DragLambda(private val node: DraggableNode, private val offset: Long, private val target: DragTarget, private val info: DragStartInfo,
                 completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.starts.add(info)
    }
}

class CallbackHolder {
    @JvmField val listeners = ArrayList<(Any?) -> Any?>()
}

// Text-field key input (TextFieldKeyInput).

class KeyEventWrapper(@JvmField val event: KeyEvent)

/** AnnotatedString: the text alone. */
data class AnnotatedText(@JvmField val text: String)

class PendingInput {
    @JvmField var value: Any? = null
}

class OffsetMapper
class TextLayout
class TextLayoutHolder(@JvmField val layout: TextLayout?)

class TextLayoutState {
    @JvmField var layout: TextLayoutHolder? = null
    fun getLayout() = layout
}

class InputState {
    @JvmField var changed = false
}

/** An edit: delete before and after the selection, then put text in its place, the cursor after it. */
class TextCommand @JvmOverloads constructor(@JvmField val text: String, @JvmField val newCursorPosition: Int,
                                            @JvmField val deleteBefore: Int = 0, @JvmField val deleteAfter: Int = 0)

object KeyMapping {
    /** The code point a key types, if any. */
    fun map(event: KeyEvent): Int? = event.unicodeChar.takeIf { it != 0 }
}

/** A key's command (KeyAction) and whether it edits the text. */
class KeyCommand(@JvmField val action: KeyAction) {
    @JvmField val editing = action.name.startsWith("DELETE") || action in EDITS

    private companion object {
        val EDITS = setOf(KeyAction.NEW_LINE, KeyAction.TAB, KeyAction.PASTE, KeyAction.CUT, KeyAction.UNDO, KeyAction.REDO)
    }
}

object KeyCommands {
    /** The app's key mapping (KeyMappings.DEFAULT) gives the command. */
    fun lookup(event: KeyEvent): KeyCommand? = KeyMappings.DEFAULT.onKeyEvent(event)?.let { KeyCommand(it) }
}

object KeyEvents {
    @JvmStatic fun isTypedChar(event: KeyEvent) = event.action == KeyEvent.ACTION_DOWN && event.unicodeChar != 0 && !Character.isISOControl(event.unicodeChar)
}

object KeyEventUtils {
    /** KeyEventType: 2 down, 1 up, 0 unknown. */
    @JvmStatic fun getType(event: KeyEvent) = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

object SelectionRanges {
    @JvmStatic fun same(first: Long, second: Long) = first == second

    @JvmStatic fun of(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

class BooleanHolder {
    @JvmField var value = false
}

/** A text field's key handling: its value, where edits go, and the key mappings. */
class KeyInputHandler(@JvmField var value: Change, @JvmField val onValueChange: (Any?) -> Any?, @JvmField val editable: Boolean) {
    @JvmField val pendingInput = PendingInput()
    @JvmField val keyMapping = KeyMapping
    @JvmField val keyCommands = KeyCommands
    @JvmField val offsetMapper = OffsetMapper()
    @JvmField val layoutState = TextLayoutState()
    @JvmField val inputState = InputState()

    /** Applies each edit to the value at its selection and hands the new value on. */
    fun sendCommands(commands: List<TextCommand>) {
        for (command in commands) {
            val text = value.text.text
            val start = minOf((value.selection shr 32).toInt(), value.selection.toInt())
            val end = maxOf((value.selection shr 32).toInt(), value.selection.toInt())
            val from = (start - command.deleteBefore).coerceAtLeast(0)
            val to = (end + command.deleteAfter).coerceAtMost(text.length)
            // newCursorPosition is never read: the caret always lands right after the inserted
            // text, which InputConnection.commitText does only when that position is 1.
            val caret = from + command.text.length
            value = Change(AnnotatedText(text.substring(0, from) + command.text + text.substring(to)), SelectionRanges.of(caret, caret))
            onValueChange.invoke(value)
        }
    }
}

/** A key command run on an edit session: moves move the selection, deletions go to the handler as edits. */
class KeyCommandLambda(kind: Byte) : (Any?) -> Any? {
    @JvmField var command: KeyCommand? = null
    @JvmField var handler: KeyInputHandler? = null
    @JvmField var result: BooleanHolder? = null

    override fun invoke(session: Any?): Any? {
        val edit = session as EditSession
        val length = edit.text!!.text.length
        val start = (edit.selection shr 32).toInt()
        val end = edit.selection.toInt()
        val collapsed = start == end
        // Only these commands are handled; any other, such as word moves, up and down or paste,
        // sets result to false here, whereas Compose's text field acts on them.
        when (command!!.action) {
            KeyAction.LEFT_CHAR -> (if (collapsed) (start - 1).coerceAtLeast(0) else minOf(start, end)).let { edit.selection = SelectionRanges.of(it, it) }
            KeyAction.RIGHT_CHAR -> (if (collapsed) (end + 1).coerceAtMost(length) else maxOf(start, end)).let { edit.selection = SelectionRanges.of(it, it) }
            // Line moves jump to the start or end of the whole text here, whereas Compose's text
            // field moves within the current line.
            KeyAction.HOME, KeyAction.LINE_START, KeyAction.LINE_LEFT -> edit.selection = SelectionRanges.of(0, 0)
            KeyAction.END, KeyAction.LINE_END, KeyAction.LINE_RIGHT -> edit.selection = SelectionRanges.of(length, length)
            KeyAction.SELECT_ALL -> edit.selection = SelectionRanges.of(0, length)
            KeyAction.DELETE_PREV_CHAR -> handler!!.sendCommands(listOf(TextCommand("", 1, if (collapsed) 1 else 0)))
            KeyAction.DELETE_NEXT_CHAR -> handler!!.sendCommands(listOf(TextCommand("", 1, 0, if (collapsed) 1 else 0)))
            else -> result!!.value = false
        }
        return kotlin.Unit
    }
}

/** TextFieldPreparedSelection: the text and selection a key command works on. */
class EditSession {
    @JvmField var text: AnnotatedText? = null
    @JvmField var originalText: AnnotatedText? = null
    @JvmField var selection = 0L
    @JvmField var originalSelection = 0L
    @JvmField var value: Change? = null
    @JvmField var layout: TextLayout? = null
    @JvmField var layoutHolder: TextLayoutHolder? = null
    @JvmField var offsetMapper: OffsetMapper? = null
    @JvmField var pendingInput: PendingInput? = null
}
