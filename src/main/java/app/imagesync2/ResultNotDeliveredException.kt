/*
 * Thrown when a required extra is missing; the message reads "KEY was not delivered".
 */
package app.imagesync2

class ResultNotDeliveredException(message: String) :
    IllegalStateException("$message was not delivered")
