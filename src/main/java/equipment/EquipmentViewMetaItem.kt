/*
 * Serializable meta entry with an id and source, and with a mutable description and existence flag
 * that may be null.
 */
package equipment

import java.io.Serializable

data class EquipmentViewMetaItem(
    val id: String,
    val source: String,
    var description: String?,
    var exists: Boolean?
) : Serializable
