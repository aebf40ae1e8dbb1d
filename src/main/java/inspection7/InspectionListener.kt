/*
 * Declares one callback that takes service host navigation parameters when an inspection changes.
 */
package inspection7

import app.servicehost.ServiceHostNavParams

interface InspectionListener {
    fun onInspectionChanged(params: ServiceHostNavParams)
}
