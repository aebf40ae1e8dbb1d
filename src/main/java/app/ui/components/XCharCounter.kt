package app.ui.components

import androidx.compose.ui.text.input.OffsetMapping

class XCharCounter(val source: MaskVisualTransformation) :
    OffsetMapping {
    // Number of mask slots ('X') within the first |offset| transformed characters
    override fun transformedToOriginal(offset: Int): Int {
        // Offsets are taken as absolute values, so a negative offset maps like its positive
        // counterpart.
        return source.mask.take(Math.abs(offset)).count { it == 'X' }
    }

    // Position just after the mask slot that holds the |offset|-th original character
    override fun originalToTransformed(offset: Int) : Int {
        val targetX = Math.abs(offset)
        if(targetX == 0) return 0
        var count = 0
        source.mask.forEachIndexed { index, c ->
            if (c == 'X') count++
            if(count >= targetX) return source.mask.substring(0, index).length + 1
        }
        // When the mask holds fewer slots than the offset, this returns one past the mask length.
        return source.mask.length + 1
    }
}
