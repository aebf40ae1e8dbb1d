/*
 * Holds the GardeRa items that GardeRaApi.fetch emits.
 */
package belnovik

data class GardeRaDataState(
    val items: List<GardeRa>,
)
