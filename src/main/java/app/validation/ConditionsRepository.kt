/*
 * Turns the stored car-status record for one inspection and user into the ordered list of
 * condition questions, and turns the answered list back into a record to write. getData reads the
 * record through the entity factory's DAO and falls back to a blank entity. It then maps stored
 * enum names and booleans into flow items, yes/no items and one yes/no/n.a. item. submit reverses
 * this: it finds answers by key through the save manager, converts translation keys back to enum
 * names and the air-conditioning answer to a Trinary raw value, and writes one
 * CarStatusOtherInfoEntity. Each method first stores params on its helper, which that helper's
 * code then reads.
 */
package app.validation

import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem
import com.brisavia.purchaseapp.db.common.models.ExteriorConditionsType
import com.brisavia.purchaseapp.db.common.models.InteriorConditionsType
import com.brisavia.purchaseapp.db.common.models.ModificationMadeType
import conditions.BaseConditionItem.BasicItem
import conditions.BaseConditionItem.FlowItem
import conditions.BaseConditionItem.YesNoItem
import conditions.BaseConditionItem.YesNoNaItem
import conditions.ConditionsParams
import conditions.ConditionsService
import io.reactivex.Maybe
import vehicle.Trinary

/**
 * Both helpers keep a lateinit params that each public method sets before use; since the helpers
 * are shared, they hold whichever call's params came last.
 */
class ConditionsRepository(
    private val dataProvider: EntityFactory,
    private val saveManager: ConditionsSaveManager
) : ConditionsService {

    /**
     * The query yields a Maybe, so the resulting Observable emits a single list, built from the
     * stored record or the blank fallback.
     */
    override fun getData(params: ConditionsParams) = with(dataProvider) {
        // Must run first: createEntity and the DAO query read these params, and reading an
        // unassigned lateinit throws.
        this.params = params

        // Falls back to a fresh entity when nothing is stored yet
        database.appDatabaseManager.database.carStatusOtherInfoDao()
            .observeByKey(this.params.inspectionId, this.params.userId)
            .switchIfEmpty(Maybe.just(createEntity()))
            .onErrorReturnItem(createEntity())
            .toObservable()
            .map {
                listOf(
                    FlowItem(
                        title = "eva_app_pi_interiorConditions_title",
                        items = enumValues<InteriorConditionsType>().map {
                            // The average and good keys get their own tooltips; any other
                            // translation key gets the bad tooltip.
                            val tooltip = when (it.translationKey) {
                                "eva_app_pi_interiorConditions_average_title" -> {
                                    "eva_app_pi_interiorConditions_tooltip_average_title"
                                }
                                "eva_app_pi_interiorConditions_good_title" -> {
                                    "eva_app_pi_interiorConditions_tooltip_good_title"
                                }
                                else -> "eva_app_pi_interiorConditions_tooltip_bad_title"
                            }
                            BasicItem(translationKey = it.translationKey, subtitle = tooltip)
                        },
                        selections = it.conditionPi?.interiorConditions?.let { interiorCondition ->
                            enumValues<InteriorConditionsType>().find { it.enumName == interiorCondition }?.let {
                                // Only a stored value equal to some option's enumName becomes a
                                // selection, as one item with that option's translation key; a
                                // null or unmatched value gives an empty list.
                                listOf(BasicItem(it.translationKey))
                            }
                        } ?: emptyList()
                    ),
                    FlowItem(
                        title = "eva_app_pi_exteriorConditions_title",
                        items = enumValues<ExteriorConditionsType>().map {
                            // The good and average keys get their own tooltips; every other key
                            // gets the bad tooltip.
                            val tooltip = when (it.translationKey) {
                                "eva_app_pi_exteriorConditions_good_title" -> {
                                    "eva_app_pi_exteriorConditions_tooltip_good_title"
                                }
                                "eva_app_pi_exteriorConditions_average_title" -> {
                                    "eva_app_pi_exteriorConditions_tooltip_average_title"
                                }
                                else -> "eva_app_pi_exteriorConditions_tooltip_bad_title"
                            }
                            BasicItem(translationKey = it.translationKey, subtitle = tooltip)
                        },
                        selections = it.conditionPi?.exteriorConditions?.let { exteriorConditions ->
                            enumValues<ExteriorConditionsType>().find { it.enumName == exteriorConditions }?.let {
                                // submit maps this translation key back to the same enumName, so
                                // the stored value round-trips.
                                listOf(BasicItem(it.translationKey))
                            }
                        } ?: emptyList()
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_isRoadworthy_title",
                        selected = it.conditionPi?.isRoadWorthy
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_hasWarningLights_title",
                        subtitle = "eva_app_pi_conditions_hasWarningLights_subTitle",
                        selected = it.conditionPi?.hasWarningLights
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_isEngineOk_title",
                        subtitle = "eva_app_pi_conditions_isEngineOk_subTitle",
                        selected = it.conditionPi?.isEngineOk
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_isGearboxOk_title",
                        subtitle = "eva_app_pi_conditions_isGearboxOk_subTitle",
                        selected = it.conditionPi?.isGearboxOk
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_isSteeringOk_title",
                        subtitle = "eva_app_pi_conditions_isSteeringOk_subTitle",
                        selected = it.conditionPi?.isSteeringOk
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_isSuspensionOk_title",
                        subtitle = "eva_app_pi_conditions_isSuspensionOk_subTitle",
                        selected = it.conditionPi?.isSuspensionOk
                    ),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_areBrakesOk_title",
                        subtitle = "eva_app_pi_conditions_areBrakesOk_subTitle",
                        selected = it.conditionPi?.areBrakesOk
                    ),
                    YesNoNaItem(selected = it.conditionPi?.isAirConditioningOk),
                    YesNoItem(
                        translationKey = "eva_app_pi_conditions_tuningModified_title",
                        selected = it.isReplaced
                    ),
                    FlowItem(
                        title = "eva_app_pi_conditions_modificationsMade_title",
                        collapsed = it.isReplaced == true,
                        items = enumValues<ModificationMadeType>().map {
                            // Every modification type is offered, in enum declaration order,
                            // without a tooltip.
                            BasicItem(translationKey = it.translationKey)
                        },
                        selections = it.conditionPi?.tuningNoteTag?.let {
                            // A null or empty tag list gives no selections; collapsed is true only
                            // when isReplaced is exactly true, so null counts as not collapsed.
                            if (it.isEmpty()) {
                                emptyList()
                            } else {
                                // Tags matching no type's enumName are dropped, so they stay
                                // stored but are not shown; for example, a known enumName plus an
                                // unknown string yields one selection.
                                it.mapNotNull { description ->
                                    enumValues<ModificationMadeType>().firstOrNull { it.enumName == description }
                                        ?.translationKey
                                }.map { BasicItem(translationKey = it, subtitle = "") }
                            }
                        } ?: emptyList()
                    )
                )
            }
    }

    /**
     * A missing item leaves its field null rather than failing; air conditioning instead goes
     * through the Trinary mapping below.
     */
    override fun submit(params: ConditionsParams): Unit = with(saveManager) {
        // Must precede the lookups, since findSection and findToggle read this lateinit params.
        this.params = params

        val id = params.inspectionId
        val userId = this.params.userId
        val interiorSection = findSection("eva_app_pi_interiorConditions_title")
        // Only the first selection counts; no section, no selection or a key matching no option
        // stores null. One selection with an interior option's translationKey stores that option's
        // enumName.
        val interiorConditions = interiorSection?.let {
            enumValues<InteriorConditionsType>().firstOrNull { it.translationKey == interiorSection.selections.firstOrNull()?.translationKey }?.enumName
        }
        val exteriorSection = findSection("eva_app_pi_exteriorConditions_title")
        val exteriorConditions = exteriorSection?.let {
            enumValues<ExteriorConditionsType>().firstOrNull { it.translationKey == exteriorSection.selections.firstOrNull()?.translationKey }?.enumName
        }
        val modificationSection = findSection("eva_app_pi_conditions_modificationsMade_title")
        // Every selection is kept: a key matching a modification type is saved as its enumName,
        // any other key unchanged; a missing section gives null, not an empty list.
        val tuningNoteTag = modificationSection?.selections?.map {
            enumValues<ModificationMadeType>().firstOrNull { type -> type.translationKey == it.translationKey }?.enumName
                ?: it.translationKey
        }
        // Each toggle is found by the same string getData gives it as translationKey, so renaming
        // either side leaves that field null.
        val isEngineOk = findToggle("eva_app_pi_conditions_isEngineOk_title")?.selected
        val isGearBoxOk = findToggle("eva_app_pi_conditions_isGearboxOk_title")?.selected
        val isSteeringOk = findToggle("eva_app_pi_conditions_isSteeringOk_title")?.selected
        val isSuspensionOk = findToggle("eva_app_pi_conditions_isSuspensionOk_title")?.selected
        val areBreaksOk = findToggle("eva_app_pi_conditions_areBrakesOk_title")?.selected
        // Air conditioning is filtered as a YesNoNaItem here rather than through findToggle.
        val airConditioning = this.params.data.filterIsInstance<YesNoNaItem>()
            .firstOrNull { it.translationKey == "eva_app_pi_conditions_airConditioning_title" }?.selected
        // YES and NO map to their Trinary raw values, NA or a value already equal to UNKNOWN's raw
        // value becomes UNKNOWN, and any other value becomes UNKNOWN__.
        val airConditioningRawValue = when (airConditioning) {
            AnswerOption.YES.name -> Trinary.YES.rawValue
            AnswerOption.NO.name -> Trinary.NO.rawValue
            AnswerOption.NA.name,
            Trinary.UNKNOWN.rawValue -> Trinary.UNKNOWN.rawValue
            else -> Trinary.UNKNOWN__.rawValue
        }
        val isRoadWorthy = findToggle("eva_app_pi_conditions_isRoadworthy_title")?.selected
        val hasWarningLights = findToggle("eva_app_pi_conditions_hasWarningLights_title")?.selected
        val conditionsEntity = ConditionPiItem(
            interiorConditions = interiorConditions,
            exteriorConditions = exteriorConditions,
            isRoadWorthy = isRoadWorthy,
            hasWarningLights = hasWarningLights,
            isEngineOk = isEngineOk,
            isGearboxOk = isGearBoxOk,
            isSteeringOk = isSteeringOk,
            isSuspensionOk = isSuspensionOk,
            areBrakesOk = areBreaksOk,
            isAirConditioningOk = airConditioningRawValue,
            tuningNoteTag = tuningNoteTag
        )
        // Stored as isReplaced, which getData reads back to select this toggle and set the
        // collapsed flag.
        val isTuningModified = findToggle("eva_app_pi_conditions_tuningModified_title")?.selected
        // Becomes the entity description; null when the modifications section is absent.
        val modificationsDescription = modificationSection?.translatedKeys
        val entity = CarStatusOtherInfoEntity(
            id = id,
            userId = userId,
            isReplaced = isTuningModified,
            description = modificationsDescription,
            conditionPi = conditionsEntity
        )
        // Confirmed submissions go through the EntityUpdater's saveEntity; otherwise the entity
        // goes straight to the DAO insert.
        if (params.confirmed) {
            database.saveEntity(entity)
        } else {
            database.appDatabaseManager.database.carStatusOtherInfoDao().insert(entity)
        }
    }
}
