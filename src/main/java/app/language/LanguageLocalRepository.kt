/*
 * Holds the SharedPreferences that LanguageRepositoryImpl reads and writes the language code
 * through.
 */
package app.language

import android.content.SharedPreferences

class LanguageLocalRepository(val sharedPreferences: SharedPreferences)
