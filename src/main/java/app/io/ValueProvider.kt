/*
 * Contract for an object that yields a Status each time provide is called.
 */
package app.io

import app.result.Status

interface ValueProvider<T> {
    fun provide(): Status
}
