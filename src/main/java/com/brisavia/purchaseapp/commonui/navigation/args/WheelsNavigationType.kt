/*
 * Enum separating INSTALLED wheels from an EXTRA_SET for navigation, kept through shrinking by
 * @Keep.
 */
package com.brisavia.purchaseapp.commonui.navigation.args

import androidx.annotation.Keep

@Keep
enum class WheelsNavigationType {
    INSTALLED, EXTRA_SET
}
