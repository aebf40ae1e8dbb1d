/*
 * A parcelable record of one accident's optional answers, each null until set.
 */
package accident2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Accident(
    val insured: Boolean? = null,
    val damaged: Boolean? = null,
    val description: String? = null,
    val reported: Boolean? = null
) : Parcelable
