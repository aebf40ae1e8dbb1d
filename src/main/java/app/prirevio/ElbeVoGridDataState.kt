/*
 * Holds the list of pictures shown in a grid.
 */
package app.prirevio

data class ElbeVoGridDataState(val list: List<CarPicture>)
