/*
 * Maps an inspection section either to local navigation within a parent section's items or to
 * global navigation. navigate chooses the path per section. navigateLocal runs the local executor
 * task with the completed item's translation key and its parent section. navigateGlobal first
 * tells the listener about the section, then runs the global task. The index defaults to the
 * constructor value and is passed as inspectionId, so it becomes part of the factory's cache key.
 */
package daltator

import app.domain.ExecutorTask
import norsario.NorsaRioNavParams
import inspection.navigation.GlobalNavigationParams
import inspection.navigation.InspectionSection
import inspection.navigation.InspectionSection.*
import inspection.navigation.SectionNavigationListener

internal class SectionNavigator(
  val index: Int,
  val navigationSectionProvider: SectionNavigationListener,
  val localNavigatorUseCase: ExecutorTask<NorsaRioNavParams>,
  val globalNavigatorUseCase: ExecutorTask<GlobalNavigationParams>
) {

  /**
   * Translation keys here must equal those in SectionItemsFactory; for example VIN completes the
   * first CAR_INFORMATION item, so the vin info item becomes the next destination.
   */
  fun navigate(index: Int = this.index, currentSection: InspectionSection) {
    when (currentSection) {
      VIN -> navigateLocal("car_identifiers_title", CAR_INFORMATION, index)
      VIN_INFO -> navigateLocal("eva_app_pi_vin_info_title", CAR_INFORMATION, index)
      // Global sections ignore the index argument.
      CAR_INFO -> navigateGlobal(currentSection)
      ADDITIONAL_INFO -> navigateLocal(
        "eva_app_pi_additional_info_title",
        ADDITIONAL_INFO_SERVICE,
        index
      )
      SERVICE -> navigateGlobal(currentSection)
      CAR_PHOTOS -> navigateGlobal(currentSection)
      DAMAGES -> navigateLocal(
        "eva_app_pi_damages_title",
        DAMAGES_CONDITIONS,
        index
      )
      CONDITIONS -> navigateLocal(
        "eva_app_pi_conditions_title",
        DAMAGES_CONDITIONS,
        index
      )
      ACCIDENT -> navigateGlobal(currentSection)
      WHEELS -> navigateGlobal(currentSection)
      REPORTS -> navigateGlobal(currentSection)

      else -> throw IllegalStateException("$currentSection: Unsupported type.")
    }
  }

  /**
   * The listener is notified before the global task executes, with the same fixed parameters every
   * time.
   */
  fun navigateGlobal(section: InspectionSection) {
    navigationSectionProvider.onSectionSelected(section)
    globalNavigatorUseCase.execute(
      GlobalNavigationParams(146, null)
    )
  }

  fun navigateLocal(completedTk: String, parentGraph: InspectionSection, index:Int) {
    localNavigatorUseCase.execute(
      NorsaRioNavParams(
        inspectionId = index,
        completedTK = completedTk,
        parentSection = parentGraph
      )
    )
  }

}
