/*
 * Emitted by checkNonSavedData when no change check applies to the current state.
 */
package app.inspection

class NotSupportedScreenException : Throwable()
