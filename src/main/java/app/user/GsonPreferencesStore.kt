/*
 * Implements AuthMarker; the constructor parameters are not kept as properties.
 */
package app.user

import android.content.SharedPreferences
import app.user.data.AuthMarker
import com.google.gson.Gson

class GsonPreferencesStore(
    sharedPreferences: SharedPreferences,
    gson: Gson
) : AuthMarker
