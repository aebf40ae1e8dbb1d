/*
 * Callback for a position against a maximum, a chosen save result and a create event.
 */
package app.carinfo4

import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams

interface PlaybackListener {

  fun onPositionChanged(position: Int, maxValue: Int, i: Int)

  fun onItemSelected(result: SaveCarInfoParams)

  fun onEventReceived(item: CreateCarInfoParams)
}
