/*
 * Keeps the feedback configuration, the last feedback timestamp and per-action data in a private
 * SharedPreferences file, turning objects into JSON with Gson. All action data is held as one JSON
 * list under a single key. Storing rewrites the whole list and replaces any entry with the same
 * actionId. JSON that cannot be read is logged and treated as absent: a null configuration or an
 * empty action list.
 */
package app.feedback.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.brisavia.feedback.domain.api.FeedbackRepository
import com.brisavia.feedback.domain.model.FeedbackActionData
import com.brisavia.feedback.domain.model.FeedbackConfiguration
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

internal class PreferencesFeedbackRepository(context: Context) : FeedbackRepository {
  private val preferences: SharedPreferences =
      context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  override suspend fun storeConfiguration(configuration: FeedbackConfiguration?) {
    preferences.edit {
      // A null configuration deletes the stored entry, so getConfiguration returns null
      // afterwards.
      if (configuration == null) {
        remove(KEY_CONFIGURATION)
      } else {
        putString(KEY_CONFIGURATION, Gson().toJson(configuration))
      }
    }
  }

  override suspend fun storeLastFeedbackTimestamp(millis: Long) {
    preferences.edit { putLong(KEY_LAST_FEEDBACK_TIMESTAMP, millis) }
  }

  override suspend fun getLastFeedbackTimestamp(): Long? {
    // -1 is returned instead of null when no timestamp has been stored.
    val result = preferences.getLong(KEY_LAST_FEEDBACK_TIMESTAMP, -1)
    return result
  }

  override suspend fun getConfiguration(): FeedbackConfiguration? {
    return try {
      preferences
          .getString(KEY_CONFIGURATION, null)
          ?.let { Gson().fromJson(it, FeedbackConfiguration::class.java) }
    } catch (e: JsonParseException) {
      // Malformed stored JSON is reported as no configuration rather than thrown.
      Log.e("Preferences", e.localizedMessage, e)
      null
    }
  }

  override suspend fun getActionData(actionId: String): FeedbackActionData? {
    return readActionData().firstOrNull { it.actionId == actionId }
  }

  /**
   * Removing by actionId before adding keeps one entry per id, and the new entry moves to the end:
   * stored [a, b] plus a new a gives [b, a].
   */
  override suspend fun storeActionData(data: FeedbackActionData) {
    readActionData()
        .toMutableList()
        .apply {
          removeAll { it.actionId == data.actionId }
          add(data)
        }
        .let { updatedData ->
          preferences.edit { putString(KEY_ACTION_DATA, Gson().toJson(updatedData)) }
        }
  }

  /** Reads the currently stored [FeedbackActionData]. */
  private fun readActionData(): List<FeedbackActionData> =
      try {
        preferences.getString(KEY_ACTION_DATA, null)?.let {
          // The TypeToken keeps the List element type, so Gson builds FeedbackActionData objects
          // instead of generic maps.
          val listType = object : TypeToken<List<FeedbackActionData>>() {}.type
          Gson().fromJson(it, listType)
        }
      } catch (e: JsonParseException) {
        Log.e("Preferences", e.localizedMessage, e)
        null
      }
          ?: emptyList()

  companion object {
    private const val PREFERENCES_NAME = "in_app_feedback_prefs"
    private const val KEY_CONFIGURATION = "configuration"
    private const val KEY_ACTION_DATA = "action_data"
    private const val KEY_LAST_FEEDBACK_TIMESTAMP = "last_feedback_timestamp"
  }
}
