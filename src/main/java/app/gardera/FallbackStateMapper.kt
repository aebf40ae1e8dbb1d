/*
 * On any error, yields a state holding the repository's default items, ignoring the throwable
 * itself.
 */
package app.gardera

import belnovik.GardeRaDataState

class FallbackStateMapper(
  val repository: GardeRaRepositoryImpl
) : (Throwable) -> GardeRaDataState {

  override fun invoke(throwable: Throwable): GardeRaDataState {
    return GardeRaDataState(repository.defaultItems)
  }
}
