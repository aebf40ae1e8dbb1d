/*
 * Turns Apollo GraphQL calls into RxJava streams by converting each call's coroutine Flow to a
 * Flowable dispatched on a scheduler. The IO variants and the extension function all funnel into
 * toFlowableOn. The object also holds attribute arrays and a function that shortens stack traces
 * without keeping state between calls.
 */
package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.brisavia.inspectionapp.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asFlowable

/**
 * Supplies a stack-trace trimming step and shares the styleable attribute index
 * arrays.
 */
object RxUtils {
    /**
     * Both this array and secondaryTranslationKeyAttrs hold the same single attribute, so index 0
     * reads translationKey from either.
     */
    @JvmField
    val translationKeyAttrs = intArrayOf(R.attr.translationKey)

    @JvmField
    val secondaryTranslationKeyAttrs = intArrayOf(R.attr.translationKey)

    /**
     * When used with obtainStyledAttributes, each value's TypedArray index is its position here,
     * for example translationKey at 6, so reordering shifts every index.
     */
    @JvmField
    val numberInputAttrs = intArrayOf(
        R.attr.letterSpace,
        R.attr.maxValue,
        R.attr.max_num_characters,
        R.attr.minValue,
        R.attr.state_error,
        R.attr.thousands_format,
        R.attr.translationKey,
        R.attr.underline
    )

    /**
     * Subscribes the call's flow on the given scheduler.
     */
    fun <D : Operation.Data> toFlowableOn(call: ApolloCall<D>, scheduler: Scheduler): Flowable<ApolloResponse<D>> =
        call.toFlow().asFlowable(scheduler.asCoroutineDispatcher())

    fun <D : Operation.Data> toFlowableIo(call: ApolloCall<D>): Flowable<ApolloResponse<D>> = toFlowableOn(
        call,
        Schedulers.io()
    )

    fun <D : Operation.Data> toObservableIo(call: ApolloCall<D>): Observable<ApolloResponse<D>> =
        toFlowableOn(call, Schedulers.io()).toObservable()

    // Collapses a frame sequence that repeats back to back, keeping at most ten consecutive copies.
    fun a(input: Array<StackTraceElement>): Array<StackTraceElement> {
        val positions = hashMapOf<StackTraceElement, Int>()
        val code = arrayOfNulls<StackTraceElement>(input.size)
        var collapseStart = 0
        var offset = 1
        var i = 0
        while (i < input.size) {
            val slot = input[i]
            val prev = positions[slot]
            var last = i
            // A repeat counts only if the whole block from prev to i recurs starting at i and fits
            // in the array, which keeps input[i + j] in bounds.
            if (
                prev != null &&
                i + (i - prev) <= input.size &&
                (0 until i - prev).all { j -> input[prev + j] == input[i + j] }
            ) {
                val length = i - prev
                // Copies run while offset is 1 through 9, so ten copies survive. For example,
                // twelve back-to-back A,B pairs (24 frames) become 20 frames.
                if (offset < 10) {
                    System.arraycopy(input, i, code, collapseStart, length)
                    collapseStart += length
                    offset++
                }
                last = i + length - 1
            } else {
                code[collapseStart] = input[i]
                collapseStart++
                offset = 1
            }
            positions[slot] = i
            i = last + 1
        }

        val collapsedCode = arrayOfNulls<StackTraceElement>(collapseStart)
        code.copyInto(collapsedCode, endIndex = collapseStart)
        // The first collapseStart slots are all filled, so requireNoNulls passes. When nothing was
        // dropped, for example with A,B,A,B,A,B, the original array itself is returned.
        return if (collapseStart < input.size) collapsedCode.requireNoNulls() else input
    }
}

/** Runs the call on the IO scheduler as a Flowable of its responses. */
fun <D : Operation.Data> ApolloCall<D>.toFlowableIo(): Flowable<ApolloResponse<D>> = RxUtils.toFlowableIo(this)
