/*
 * Holds one inspection action: an optional action name and optional reason text.
 */
package inspection4

import app.domain.codes.InspectionActionName

data class InspectionAction(val name: InspectionActionName?, val reason: String?) {
    override fun toString(): String = "InspectionActionFragment(name=$name, reason=$reason)"
}
