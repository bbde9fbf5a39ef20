/*
 * Reads the app's settings from a private SharedPreferences file with fixed fallbacks, and saves
 * string settings so that every save is also published by key on one shared EventBus. Screens
 * learn of changes by collecting that bus's flow rather than by listening to the preferences.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's settings over SharedPreferences; a change is announced on [changes] by its key. */
class SettingsStore(context: Context) {
    @JvmField
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)!!

    /**
     * The getters never return null; a stored null falls back to the default or to an empty
     * string.
     */
    fun getApiKey(): String = prefs.getString("gemini_api_key", "") ?: ""

    fun getTargetLanguage(): String = prefs.getString("target_language", "Vietnamese") ?: ""

    fun getModel(): String = prefs.getString("gemini_model", DEFAULT_MODEL) ?: DEFAULT_MODEL

    fun customInstruction(): String = prefs.getString("custom_instruction", "") ?: ""

    /** The Gemini API's base URL; runs and tests point it at this machine. */
    fun getBaseUrl(): String = prefs.getString("gemini_base_url", DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL

    fun saveText(language: String) = save("target_language", language)

    fun saveKey(key: String) = save("gemini_api_key", key)

    private fun save(key: String, value: String) {
        // apply writes to disk later, but the in-memory preferences already hold the value when
        // the key is announced.
        prefs.edit().putString(key, value).apply()
        changes.notifyChanged(key)
    }

    companion object {
        const val DEFAULT_MODEL = "gemini-2.5-flash"
        const val DEFAULT_BASE_URL = "https://generativelanguage.googleapis.com"

        /**
         * Every store shares this one bus, so a save through any store reaches every collector.
         */
        @JvmField
        val changes = EventBus.instance
    }
}

/** Carries the key of each changed setting to the screens that collect [events]. */
class EventBus {
    /**
     * tryEmit never suspends: with no collector the key is simply lost, and once 64 keys wait for
     * a slow collector it returns false and drops the key.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 64)

    fun notifyChanged(key: String) {
        events.tryEmit(key)
    }

    companion object {
        @JvmField
        val instance = EventBus()
    }
}
