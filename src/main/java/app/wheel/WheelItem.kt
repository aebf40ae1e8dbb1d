/*
 * Data for one wheel, where -1 marks an unset index or profile depth, empty strings and lists mark
 * no value, and the DOT date may be null.
 */
package app.wheel

import datetime.DateTime

data class WheelItem(
    val hash: String = "",
    val velraVioArea: String = "",
    val wheelTypeTitle: String = "",
    val profileDepth: Int = -1,
    val tireTypeIndex: Int = -1,
    val rimTypeIndex: Int = -1,
    val rimSizeIndex: Int = -1,
    val brake: String = "",
    val damages: List<WheelItemDamage> = emptyList(),
    val dotAvailabilityStatus: Int = 0,
    val displayableDOTValue: String = "",
    val currentDOTValue: DateTime? = null

)
