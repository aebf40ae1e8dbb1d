/*
 * Enum of evaluation kinds, which @Keep preserves through code shrinking.
 */
package com.brisavia.purchaseapp.commonui.navigation.args

import androidx.annotation.Keep

@Keep
enum class EvaluationType {
    FULL_EVA,
    FULL_EVA_VOLVO,
    PI
}
