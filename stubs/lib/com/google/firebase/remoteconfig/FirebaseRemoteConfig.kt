// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. It keeps defaults and fetched values the way the library does: fetch() loads a JSON object
// of key -> value from the URL in the system property "firebase.remoteconfig.url" (none set: nothing
// new is fetched), activate() makes the fetched values current, and a value read falls back to the
// defaults, then to an empty static value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var active = mapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val executor = Executors.newSingleThreadExecutor()

    val info: FirebaseRemoteConfigSettings get() = settings

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> {
        val source = TaskCompletionSource<Void>()
        executor.execute {
            try {
                val values = load()
                synchronized(this) { fetched = values }
                source.setResult(null)
            } catch (e: Exception) {
                source.setException(FirebaseRemoteConfigException("fetch failed", e))
            }
        }
        return source.task
    }

    /** Makes the last fetched values current; the task's result tells whether anything changed. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        val changed = values != active
        active = values
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> =
        fetch().continueWithTask { task ->
            if (task.isSuccessful) activate() else Tasks.forException(task.exception!!)
        }

    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = (defaults.keys + active.keys).associateWith { getValue(it) }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        active.containsKey(key) -> FirebaseRemoteConfigValue(active.getValue(key), VALUE_SOURCE_REMOTE)
        defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults.getValue(key), VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    private fun load(): Map<String, String> {
        val url = System.getProperty(URL_PROPERTY) ?: return active
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw FirebaseRemoteConfigException("HTTP ${connection.responseCode}")
            }
            val json = JSONObject(connection.inputStream.bufferedReader().readText())
            return json.keys().asSequence().associateWith { json.get(it).toString() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val URL_PROPERTY = "firebase.remoteconfig.url"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
