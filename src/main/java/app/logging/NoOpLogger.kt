/*
 * A logger set to NONE whose write discards everything it receives.
 */
package app.logging

class NoOpLogger : Logger2(LogLevel.NONE) {
    override fun write(level: LogLevel, msg: String) {}
}
