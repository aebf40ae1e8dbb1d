/*
 * Signals a missing intent extra: the key "X" gives the message "X was not delivered".
 */
package app.fileupload2

class NotDeliveredException(message: String) : IllegalStateException("$message was not delivered")
