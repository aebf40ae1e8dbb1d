package app.gardera

import app.wheel.GardeRaEntity
import belnovik.GardeRa
import belnovik.areas
import belnovik.GardeRaSide

object DefaultPaintItemsMapper : (GardeRaEntity) -> List<GardeRa> {

  override fun invoke(gardeRaEntity: GardeRaEntity): List<GardeRa> {
    // Yields one item per known area in GardeRaAreas order, whatever the entity holds.
    return areas.map { area ->
      val value = when (area.name) {
        GardeRaSide.HOOD -> gardeRaEntity.hood
        GardeRaSide.LEFT -> gardeRaEntity.left
        GardeRaSide.BACK -> gardeRaEntity.back
        GardeRaSide.RIGHT -> gardeRaEntity.right
        GardeRaSide.ROOF -> gardeRaEntity.roof
      }
      GardeRa(area = area, value = value)
    }
  }
}
