/*
 * Holds a SharedPreferences instance and exposes it as the prefs property.
 */
package app.purchase.session

import android.content.SharedPreferences

class PreferencesHolder(val prefs: SharedPreferences)
