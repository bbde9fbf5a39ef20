/*
 * Checks gesture and scrolling support that passes offsets as two floats packed into one Long:
 * velocity tracking, touch-slop accumulation and header-block reading, awaiting pointer events
 * with and without a timeout, and nested-scroll and app-bar consumption. The coroutine tests run
 * inside runBlocking and start async blocks undispatched, so each wait is registered before its
 * event is offered. A second class under Robolectric checks context-menu strings and mapping key
 * events to actions.
 */
package unnamed

import android.view.KeyEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class FoundationFragmentsTest {
    /**
     * Every offset in these tests is built, passed and compared in this packed form.
     */
    private fun xy(x: Float, y: Float) = PackedFloats.pack(x, y)

    @Test
    fun velocityOfSamplesOnALineIsClamped() {
        val lsq2 = VelocityTracker1D()
        val impulse = VelocityTracker1D(0)
        for (i in 0..4) {
            lsq2.addDataPoint(i * 20f, i * 10L)
            impulse.addDataPoint(20f, i * 10L)
        }
        // Positions grow by 20 every 10 ms, which is 2000 per second and below the 8000 cap.
        assertEquals(2000f, lsq2.calculateVelocity(8000f), 0.5f)
        // Each sample given to the tracker built with 0 reports 20, and the same 2000 is expected.
        assertEquals(2000f, impulse.calculateVelocity(8000f), 0.5f)
        // A cap of 1500, below the real 2000, is returned exactly.
        assertEquals(1500f, lsq2.calculateVelocity(1500f), 0f)
    }

    @Test
    fun chunkedReaderAccumulatesTouchSlopAndReadsHeaderBlock() {
        val free = ChunkedReader(null as AxisOrientation?)
        // A movement of length 5 within a slop of 8 gives this fixed value instead of an offset.
        assertEquals(0x7fc000007fc00000L, ChunkedReader.accumulate(free, xy(3f, 4f), 8f))
        // Past the slop, the result lies along the same (3, 4) direction.
        val over = ChunkedReader.accumulate(free, xy(3f, 4f), 4f)
        assertEquals(3.6f, PackedFloats.x(over), 1e-4f)
        assertEquals(4.8f, PackedFloats.y(over), 1e-4f)
        // Vertical orientation keeps x and takes the slop off the y magnitude, so -7 becomes -4.
        assertEquals(xy(1f, -4f), ChunkedReader.accumulate(ChunkedReader(AxisOrientation.Vertical), xy(1f, -7f), 3f))

        val reader = ChunkedReader()
        reader.source = LineSource(okio.Buffer().writeUtf8("Content-Type: text/plain\n:path\nplain\n\nbody"))
        reader.amount = 1000
        val headers = reader.readHeaders().headers
        // A line starting with a colon and a line with no colon both get an empty name; the first
        // keeps the text after the colon as value, the second the whole line.
        assertEquals(listOf("Content-Type", "", ""), (0 until headers.size).map { headers.name(it) })
        assertEquals(listOf("text/plain", "path", "plain"), (0 until headers.size).map { headers.value(it) })
        // The amount drops by each header line's length without its newline, 24, 5 and 5, and the
        // blank line ending the block costs nothing.
        assertEquals(1000L - 24 - 5 - 5, reader.amount)
    }

    @Test
    fun pointerScopeAwaitsEventWithAndWithoutTimeout() = runBlocking {
        val node = PointerInputNode(this, PointerOwner(ViewConfig()), 2f, 1f)
        val scope = DensityDelegateScope()
        scope.node = node
        node.handlers.add(scope)
        val awaitOne = object : SuspendBlock(null, null, 0) {
            override fun invoke(p1: Any?, p2: Any?) = scope.awaitEvent(PointerPass.Main, p2 as BaseContinuation)
        }
        val down = PointerChange(xy(1f, 2f), true)
        // Undispatched start runs the block up to its suspension, so the await is in place before
        // the event is offered.
        val plain = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitEvent(PointerPass.Main, PassFrame(it)) }
        }
        node.offerPointerEvent(down, PointerPass.Main)
        assertSame(down, plain.await())

        val inTime = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { scope.withTimeoutOrNull(10_000, awaitOne, PassFrame(it)) }
        }
        // An offer on the Final pass comes first; the wait for Main still returns the down change
        // once it is offered on Main.
        node.offerPointerEvent(down, PointerPass.Final)
        node.offerPointerEvent(down, PointerPass.Main)
        assertSame(down, inTime.await())
        // No event arrives within 20 ms, so the timeout yields null.
        assertNull(suspendCoroutineUninterceptedOrReturn<Any?> { scope.withTimeoutOrNull(20, awaitOne, PassFrame(it)) })
    }

    @Test
    fun nestedScrollAndScrollBehaviourConnectionsConsumeWhatTheyShould() = runBlocking {
        val list = ScrollPosition()
        list.maxValue.intValue = 100
        val connection = PlaybackOffsetSource()
        connection.source = PlaybackSource(list, false, false)
        // While disabled, the connection consumes nothing.
        assertEquals(0L, connection.frameOffset(0L, xy(0f, 30f), 1))
        connection.enabled = true
        assertEquals(xy(0f, 30f), connection.frameOffset(0L, xy(0f, 30f), 1))
        // After 30 consumed, only 70 remains before the maximum of 100, so 90 is cut to 70.
        assertEquals(xy(0f, 70f), connection.frameOffset(0L, xy(0f, 90f), 1))
        assertEquals(-420f, PackedVelocity.d(connection.flingOffset(PackedVelocity(0L), PackedVelocity(xy(0f, -420f))).a), 1e-3f)
        // The upward fling is consumed in full and the list returns to 0, so a second fling finds
        // nothing to consume.
        assertEquals(0, list.value.intValue)
        assertEquals(xy(0f, 0f), connection.flingOffset(PackedVelocity(0L), PackedVelocity(xy(0f, -420f))).a)

        // Both consumers share this bar state, created with -100; the values read from it after
        // the enter-always calls show it held at -100 and then moved back by 40 to -60.
        val bar = AppBarState(-100f)
        val exitUntilCollapsed = ScrollConsumer(1)
        exitUntilCollapsed.behavior = ExitUntilCollapsedScrollBehavior(bar, null, null) { true }
        assertEquals(xy(0f, -30f), exitUntilCollapsed.E0(1, xy(5f, -30f)))
        assertEquals(0L, exitUntilCollapsed.E0(1, xy(0f, 20f)))
        assertEquals(xy(0f, 30f), exitUntilCollapsed.p0(0L, xy(0f, 50f), 1))
        val enterAlways = ScrollConsumer(0)
        enterAlways.behavior = EnterAlwaysScrollBehavior(bar, { true }, null, null)
        assertEquals(xy(0f, -150f), enterAlways.E0(1, xy(2f, -150f)))
        assertEquals(-100f, bar.c.f())
        assertEquals(0L, enterAlways.p0(xy(0f, 40f), 0L, 1))
        assertEquals(-60f, bar.c.f())
    }
}

@RunWith(RobolectricTestRunner::class)
class TextContextMenuAndKeyMappingTest {
    @Test
    fun textContextMenuItemsAndKeyMapping() {
        val copy = TextContextMenuItem("copy").apply { label = "Copy"; leadingIcon = 7 }
        val paste = TextContextMenuItem("paste")
        assertEquals("TextContextMenuItem(key=copy, label=\"Copy\", leadingIcon=7)", copy.toString())
        // Components are joined with a newline and a tab, and the empty instance prints no
        // components.
        assertEquals("TextContextMenuData(components=$copy\n\t$paste)", TextContextMenuData(listOf(copy, paste)).toString())
        assertEquals("TextContextMenuData(components=)", TextContextMenuData.EMPTY.toString())

        fun key(code: Int, meta: Int = 0) = KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, code, 0, meta)
        val text: KeyEventHandler = InstallerKeyMapper(7.toByte())
        val withLines: KeyEventHandler = InstallerKeyMapper(0.toByte())
        assertEquals(KeyAction.COPY, text.onKeyEvent(key(KeyEvent.KEYCODE_C, KeyEvent.META_CTRL_ON)))
        assertEquals(KeyAction.SELECT_LEFT_CHAR, text.onKeyEvent(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON)))
        // A plain letter with no modifier maps to no action.
        assertNull(text.onKeyEvent(key(KeyEvent.KEYCODE_A)))
        // The mapper built with 0 also maps Alt with an arrow to a line move and the delete key to
        // deleting the previous character.
        assertEquals(KeyAction.LINE_LEFT, withLines.onKeyEvent(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_ALT_ON)))
        assertEquals(KeyAction.DELETE_PREV_CHAR, withLines.onKeyEvent(key(KeyEvent.KEYCODE_DEL)))
    }
}
