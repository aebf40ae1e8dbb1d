/*
 * Declaration order sets severity, which Logger2 compares when filtering messages.
 */
package app.logging

enum class LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
