/*
 * Exposes a lazy sequence of elements alongside a separately stated count.
 */
package app.stream

import kotlin.sequences.Sequence

interface SequenceSource<T> {
    val elements: Sequence<T>
    val count: Int
}
