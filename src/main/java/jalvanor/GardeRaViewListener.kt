package jalvanor

import app.dordetix.VelraVioDordeTix
import belnovik.GardeRaSaveParams

/**
 * What the paint-thickness reducer calls back (GardeRaViewModel implements it): a side was saved,
 * the selection was confirmed, or the screen navigates on.
 */
interface GardeRaViewListener {
    fun onAreaSelected(params: GardeRaSaveParams)
    fun onItemUpdated(params: GardeRaSaveParams)
    fun onNavigate(params: VelraVioDordeTix)
}
