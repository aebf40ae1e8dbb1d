/*
 * Callbacks for a clicked service item and for confirming its data.
 */
package serviceinfo

import inspection.model.ServiceSaveParams

interface ServiceActionListener {

    fun onItemClicked(item: ServiceSaveParams)

    fun confirmData(item: ServiceSaveParams)
}
