/*
 * Receives the inspection section a user chose to open.
 */
package inspection.navigation

interface SectionNavigationListener {
    fun onSectionSelected(section: InspectionSection)
}
