/*
 * Forwards Koin log messages to Android Log under the fixed tag "[Koin]", picking the Log priority
 * that matches each LogLevel.
 */
package app.branoro

import android.util.Log
import app.logging.LogLevel
import app.logging.Logger2

class AndroidKoinLogger(level: LogLevel) : Logger2(level) {

    override fun write(level: LogLevel, msg: String) {
        when (level) {
            LogLevel.DEBUG -> {
                Log.d(LOG_TAG, msg)
            }

            LogLevel.INFO -> {
                Log.i(LOG_TAG, msg)
            }

            LogLevel.WARNING -> {
                Log.w(LOG_TAG, msg)
            }

            LogLevel.ERROR -> {
                Log.e(LOG_TAG, msg)
            }

            else -> {
                // Any other level is written at error priority, so no message is dropped here.
                Log.e(LOG_TAG, msg)
            }
        }
    }

    companion object {
        const val LOG_TAG = "[Koin]"
    }
}
