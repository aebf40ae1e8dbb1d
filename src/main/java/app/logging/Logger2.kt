/*
 * Checks each message's level before handing it to the subclass's write, and debug is shorthand
 * for a DEBUG log.
 */
package app.logging

abstract class Logger2(var level: LogLevel) {
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    abstract fun write(level: LogLevel, msg: String)

    /**
     * Relies on LogLevel declaration order: with level WARNING, ERROR passes and INFO is dropped.
     */
    fun isLoggable(lvl: LogLevel): Boolean = level <= lvl

    fun log(lvl: LogLevel, msg: String) {
        if (isLoggable(lvl)) write(lvl, msg)
    }
}
