package app.evaluation5

import inspection3.SaveServiceParams
import inspection3.ServiceParams

/**
 * What the service screen's reducer asks of its view model (ServiceReducer's view): navigate on,
 * load the rows, save them, and save them once validated.
 */
interface ServiceActionHandler {
    fun onSelectImage(i: Int, l: Long)

    fun obtainData(params: ServiceParams)

    fun saveData(params: SaveServiceParams)

    fun onShowDetails(params: SaveServiceParams)
}
