/*
 * Checks that saving the target language persists it, so that a fresh SettingsStore reads it back,
 * and that the save announces the key "target_language" on the shared EventBus.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun aSavedSettingIsReadBackAndAnnounced() = runBlocking {
        val store = SettingsStore(RuntimeEnvironment.getApplication())
        // The collector is started undispatched so that it is already waiting on events before
        // saveText emits, and the event cannot be missed.
        val announced = async(start = CoroutineStart.UNDISPATCHED) { EventBus.instance.events.first() }
        store.saveText("French")
        assertEquals("target_language", announced.await())
        assertEquals("French", SettingsStore(RuntimeEnvironment.getApplication()).getTargetLanguage())
    }
}
