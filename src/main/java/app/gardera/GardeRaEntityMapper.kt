/*
 * Builds a stored entity from a list of area items and the inspection and user ids in the save
 * parameters.
 */
package app.gardera

import app.wheel.GardeRaEntity
import belnovik.GardeRa
import belnovik.GardeRaSaveParams
import belnovik.GardeRaSide

object GardeRaEntityMapper {

  fun toEntity(items: List<GardeRa>, params: GardeRaSaveParams): GardeRaEntity {
    // Only the first item per side is used, so later duplicates are ignored; a side with no item,
    // or an item whose value is null, stays null.
    val hood = items
        .firstOrNull { it.area.name == GardeRaSide.HOOD }
        ?.value
    val left = items
        .firstOrNull { it.area.name == GardeRaSide.LEFT }
        ?.value
    val back = items
        .firstOrNull { it.area.name == GardeRaSide.BACK }
        ?.value
    val right = items
        .firstOrNull { it.area.name == GardeRaSide.RIGHT }
        ?.value
    val roof = items
        .firstOrNull { it.area.name == GardeRaSide.ROOF }
        ?.value
    return GardeRaEntity(params.inspectionId, params.userId, hood = hood, left = left, back = back, right = right, roof = roof)
  }
}
