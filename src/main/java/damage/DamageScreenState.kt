/*
 * Serializable damage screen states: either a titled photo list or a titled tag selection drawn
 * from all possible tags.
 */
package damage

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import java.io.Serializable

sealed class DamageScreenState : Serializable {
    data class DamagePhotos(
        val titleTk: String,
        val data: List<VehicleImageInput>
    ) : DamageScreenState()

    data class DamageType(
        val titleTk: String,
        val selectedTags: List<DamageTag>,
        val allPossibleTags: List<DamageTag>
    ) : DamageScreenState()
}
