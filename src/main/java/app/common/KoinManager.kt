/*
 * Holds the shared Koin application and helpers around it. loadModules and loadModule add scopes
 * to the started koinApplication while holding a lock on this object; the other functions format
 * log text and durations. koinApplication must be assigned before any module loading, or those
 * calls throw IllegalStateException.
 */
package app.common

import app.di.core.KoinApp
import di.registry.DiScope
import app.logging.LogEvent
import app.logging.LogRecord
import app.logging.LogSettings

object KoinManager {

    var koinApplication: KoinApp? = null

    /**
     * Left-aligns name in a 22-character column so logged entries line up.
     */
    fun LogRecord.logFine(event: LogEvent, name: String) {
        LogSettings.logger.fine("${event.name} ${String.format("%-22s", name)}: ${this.name}")
    }

    /**
     * Integer division truncates, so adding or subtracting half a unit rounds half away from zero:
     * 1_234_567 gives 1 ms and -1_500 gives -2 µs, right-aligned to six characters.
     */
    fun formatDuration(nanoDelta: Long) =
        TextUtils2.formatMessage(
            arrayOf<Any>(
                when {
                    nanoDelta <= -999_500_000 -> "${(nanoDelta - 500_000_000) / 1_000_000_000} s "
                    nanoDelta <= -999_500 -> "${(nanoDelta - 500_000) / 1_000_000} ms"
                    nanoDelta <= 0 -> "${(nanoDelta - 500) / 1_000} \u00b5s"
                    // The 999_500 cutoff sends values that would round to 1000 µs on to the ms
                    // branch.
                    nanoDelta < 999_500 -> "${(nanoDelta + 500) / 1_000} \u00b5s"
                    nanoDelta < 999_500_000 -> "${(nanoDelta + 500_000) / 1_000_000} ms"
                    else -> "${(nanoDelta + 500_000_000) / 1_000_000_000} s "
                }
            ), 1, "%6s"
        )

    // Maps a zero-based index to its one-based value, falling back to 1.
    fun valueOfIndex(ordinal: Int) = intArrayOf(1, 2, 3, 4, 5, 6).firstOrNull { it - 1 == ordinal } ?: 1

    fun loadModules(modules: List<DiScope>, allowOverride: Boolean) = synchronized(this) {
        koinApplication?.run { loadModules(modules, allowOverride) } ?: error("KoinApplication has not been started")
    }

    fun loadModule(module: DiScope, allowOverride: Boolean) = synchronized(this) {
        koinApplication?.run { loadModules(listOf(module), allowOverride) }
            ?: error("KoinApplication has not been started")
    }

    fun String?.equalsNullSafe(obj: Any?) = this == obj
}
