/*
 * Callback that receives one delivered value of type T.
 */
package app.languages

interface ResultCallback<T> {

    fun deliver(language: T)
}
