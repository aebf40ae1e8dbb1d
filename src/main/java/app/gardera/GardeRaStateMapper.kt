/*
 * Wraps a list of area items, unchanged, in a data state.
 */
package app.gardera

import belnovik.GardeRa
import belnovik.GardeRaDataState

object GardeRaStateMapper : (List<GardeRa>) -> GardeRaDataState {

  override fun invoke(paintItems: List<GardeRa>): GardeRaDataState {
    return GardeRaDataState(paintItems)
  }
}
