/*
 * A price is either one fixed amount or a min and max range, and each case carries the string
 * resource for its label.
 */
package app.pi.price

import androidx.annotation.StringRes
import com.brisavia.inspectionapp.R

sealed class PiPrice(@StringRes val labelResId: Int) {

    data class Fixed(
        val price: Int
    ) : PiPrice(labelResId = R.string.overview_pi_fixed_price)

    data class Ranged(
        val min: Int,
        val max: Int
    ) : PiPrice(labelResId = R.string.overview_pi_min_max_price)
}
