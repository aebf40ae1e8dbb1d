/*
 * Receives section selections and ignores them, because onSectionSelected has an empty body.
 */
package app.overview

import inspection.navigation.InspectionSection
import inspection.navigation.SectionNavigationListener

class CurrentSectionListener : SectionNavigationListener {
    override fun onSectionSelected(currentSection: InspectionSection) {
    }

}
