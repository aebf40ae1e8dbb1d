package app.rx

import com.brisavia.inspectionapp.R
import hc0.c_2
import lf0.f_2
import lf0.q_2
import og0.u0_2
import uf0.n_2
import ug0.b_2
import vg0.v_2

/**
 * Supplies the stack-trace trimming used through c_2 and shares the styleable attribute index
 * arrays.
 */
object RxUtils : c_2 {
    @JvmField
    val translationKeyAttrs = intArrayOf(R.attr.translationKey)

    @JvmField
    val secondaryTranslationKeyAttrs = intArrayOf(R.attr.translationKey)

    /**
     * The index of each attribute in this array is its position, so reordering the entries changes
     * which slot every lookup reads.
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
     * Subscribes the call's source on the given scheduler unless the scheduler is a vg0.c_2
     * instance.
     */
    fun toFlowableOn(call: k8.a_2, scheduler: q_2): f_2 {
        val dispatcher: v_2? = if (scheduler is vg0.c_2) null else v_2(scheduler)
        val publisher = b_2(call.c(), u0_2.b + dispatcher!!)
        // A publisher that already is an f_2 is returned as is; any other publisher is wrapped in
        // n_2.
        return if ((publisher as Any) is f_2) publisher as f_2 else n_2(publisher)
    }

    fun toFlowableIo(call: k8.a_2): f_2 = toFlowableOn(
        call,
        hg0.a_2.c
    )

    fun toObservableIo(call: k8.a_2): uf0.f_2 = uf0.f_2(toFlowableOn(call, hg0.a_2.c))

    // Collapses a frame sequence that repeats back to back, keeping at most ten consecutive copies.
    override fun a(input: Array<StackTraceElement>): Array<StackTraceElement> {
        // Remembers the last index at which each frame was seen, so a repeat can be measured from
        // the previous copy.
        val positions = hashMapOf<StackTraceElement, Int>()
        val code = arrayOfNulls<StackTraceElement>(input.size)
        var collapseStart = 0
        var offset = 1
        var i = 0
        while (i < input.size) {
            val slot = input[i]
            val prev = positions[slot]
            var last = i
            // A run counts as a repeat only if it fits before the end of the input and every frame
            // from prev to i matches the frames from i onward.
            if (
                prev != null &&
                i + (i - prev) <= input.size &&
                (0 until i - prev).all { j -> input[prev + j] == input[i + j] }
            ) {
                val length = i - prev
                // Only the first ten consecutive copies are kept. For A B A B A B the offset
                // reaches 3 and nothing is dropped.
                if (offset < 10) {
                    System.arraycopy(input, i, code, collapseStart, length)
                    collapseStart += length
                    offset++
                }
                // The whole repeated block is skipped even when it is not copied.
                last = i + length - 1
            } else {
                // A frame that does not start a repeat resets the copy counter.
                code[collapseStart] = input[i]
                collapseStart++
                offset = 1
            }
            positions[slot] = i
            i = last + 1
        }

        val collapsedCode = arrayOfNulls<StackTraceElement>(collapseStart)
        code.copyInto(collapsedCode, endIndex = collapseStart)
        // When nothing was dropped, the original array is returned rather than the copy.
        return if (collapseStart < input.size) collapsedCode.requireNoNulls() else input
    }
}
