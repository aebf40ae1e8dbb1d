/*
 * Builds and caches a fixed list of evaluation items for each inspection section. getSectionItems
 * needs params.parentSection, looks in the cache under section.ordinal + inspectionId and only
 * builds a list on a miss. createSectionItems turns the section into its list of items with
 * translation keys and fragment ids, copies it into an ArrayList and stores it under that key.
 * Because cached lists are returned directly, all callers using the same key share one mutable
 * list, and item order decides which item counts as next.
 */
package daltator

import app.evaluation.items.AccidentEvaluationItem
import app.evaluation.items.AdditionalInfoEvaluationItem
import app.evaluation.items.QuaraVoEvaluationItem
import app.evaluation.items.CarInfoEvaluationItem
import app.evaluation.items.ConditionsEvaluationItem
import app.evaluation.items.DamagesEvaluationItem
import app.evaluation.items.GalvaLioEvaluationItem
import app.evaluation.items.ReportsEvaluationItem
import app.evaluation.items.ServiceEvaluationItem
import app.evaluation.items.TalneTecEvaluationItem
import app.evaluation.items.WheelsEvaluationItem
import com.brisavia.inspectionapp.R.id as IdResources
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import norsario.NorsaRioNavParams
import inspection.navigation.InspectionSection.*
import androidx.collection.SparseArrayCompat

internal class SectionItemsFactory(
  val hostSubsectionsProvider: HostSubsectionsProvider
) {
  /**
   * Keys are the plain sum of section ordinal and inspection id, for example ordinal 2 with id 5
   * gives key 7.
   */
  val itemsCache = SparseArrayCompat<ArrayList<EvaluationItem>>()

  fun getSectionItems(params: NorsaRioNavParams): ArrayList<EvaluationItem> {
    // A null parentSection throws before the cache is read; a cache miss builds and stores the
    // list.
    return params.parentSection?.let { section ->
      // if no cached list - recreate the list and put to cache
      itemsCache.get(section.ordinal + params.inspectionId) ?: createSectionItems(params)
    } ?: throw IllegalStateException("currentSection should not be null")
  }

  /**
   * Calling this directly always builds a new list and replaces whatever is cached under the key.
   */
  fun createSectionItems(params: NorsaRioNavParams): ArrayList<EvaluationItem> {
    val inspectionId = params.inspectionId
    val currentSection = params.parentSection
      ?: throw IllegalStateException("currentSection should not be null")
    // Whatever the branch returns is copied into a new ArrayList and cached, so the returned list
    // is the cached instance.
    return when (currentSection) {
      // Four items in this order; selecting the first makes the second the next destination.
      CAR_INFORMATION -> {
        arrayListOf(
          QuaraVoEvaluationItem(
            translationKey = "car_identifiers_title",
            fragment = IdResources.show_pi_overview_car_id_fragment,
            selected = false,
            visible = true
          ),
          TalneTecEvaluationItem(
            translationKey = "eva_app_pi_vin_info_title",
            fragment = IdResources.show_pi_overview_vin_info_fragment,
            selected = false,
            visible = true
          ),
          CarInfoEvaluationItem(
            translationKey = "eva_app_pi_car_info_title",
            fragment = IdResources.show_pi_overview_car_info_fragment,
            selected = false,
            visible = true
          ),
          GalvaLioEvaluationItem(
            translationKey = "Guaranteed price",
            fragment = IdResources.show_pi_overview_vin_info_fragment,
            selected = false,
            visible = true
          )
        )
      }

      // Two items; the service item follows the additional info item.
      ADDITIONAL_INFO_SERVICE -> {
        listOf(
          AdditionalInfoEvaluationItem(
            translationKey = "eva_app_pi_additional_info_title",
            fragment = IdResources.show_additional_info_fragment_pi,
            selected = false,
            visible = true
          ),
          ServiceEvaluationItem(
            translationKey = "eva_app_pi_service_title",
            fragment = IdResources.show_service_fragment_pi,
            selected = false,
            visible = true
          ),
        )
      }

      // Three items; the accident item comes last, so completing it gives no next destination.
      DAMAGES_CONDITIONS -> {
        listOf(
          DamagesEvaluationItem(
            translationKey = "eva_app_pi_damages_title",
            fragment = IdResources.show_pi_damages_fragment,
            selected = false,
            visible = true
          ),
          ConditionsEvaluationItem(
            translationKey = "eva_app_pi_conditions_title",
            fragment = IdResources.show_pi_conditions_fragment,
            selected = false,
            visible = true
          ),
          AccidentEvaluationItem(
            translationKey = "services_menuItem_accident",
            fragment = IdResources.show_pi_accident_fragment,
            selected = false,
            visible = true
          ),
        )
      }

      // An empty list makes getMatchingDest return null when no child is requested and throw when
      // one is.
      CAR_PHOTOS -> emptyList<EvaluationItem>()

      // Built with the item's default arguments only.
      WHEELS -> {
        listOf(
          WheelsEvaluationItem()
        )
      }

      REPORTS -> {
        listOf(
          ReportsEvaluationItem(
            translationKey = "eva_app_pi_reports",
            fragment = IdResources.show_pi_reports,
            selected = false,
            visible = true
          )
        )
      }
      else -> throw IllegalStateException("$currentSection: Unsupported type")
    }.let { ArrayList<EvaluationItem>(it) } // make a copy to have possibility to mutate it
      .also { itemsCache.put(currentSection.ordinal + inspectionId, it) }
  }
}
