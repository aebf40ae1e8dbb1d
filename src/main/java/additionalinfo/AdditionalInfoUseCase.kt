/*
 * Turns one inspection's stored additional-info record into the ordered list of form items for the
 * car details screen. buildObservable joins the repository's record stream with its country-pair
 * stream and maps record fields into items through the helper in DbToUiHolder. It then
 * post-processes the list: the license-plate item is dropped when the repository reports the
 * params valid, the owner-type item's visibility follows the VAT choice, and the owner-count
 * item's placeholder follows the inventory type. The whole list is rebuilt on every upstream
 * emission, so items with random UUIDs get fresh ones each time.
 */
package additionalinfo

import app.cardetails.mapper.DbToUiHolder
import app.domain.ObservableUseCase
import app.inspection5.CarDetailsAdditionalInfoParams
import app.vehicle2.VatType2
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.common.models.CommercialUseType
import com.brisavia.purchaseapp.db.common.models.EngineEmissionNorm
import com.brisavia.purchaseapp.db.common.models.InventoryType
import cardetails.state.AdditionalInfoDateState
import cardetails.state.AdditionalInfoRepository
import ui.items.Item as GlobalAdditionalInfoItem
import ui.items.Item as AdditionalInfoItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The executor is handed to ObservableUseCase; the params carry the inspection and user ids and
 * are also passed whole to the second stream and to the validity check.
 */
class AdditionalInfoUseCase(
    executor: Executor,
    private val repository: AdditionalInfoRepository,
    dbToUiMapper: DbToUiHolder
) : ObservableUseCase<CarDetailsAdditionalInfoParams, AdditionalInfoDateState>(executor) {

    /**
     * The combiner lambda reaches dbToUiHelper through this field for createCountryInput and the
     * option lists (inventoryTypes, commercialUseTypes, vatTypes, carOwnerTypes, ownerCounts,
     * emissionNorms).
     */
    private val mapper = dbToUiMapper

    /**
     * combineLatest waits until both sources have emitted once, then recombines the latest record
     * and pair whenever either emits; only the pair's second element, the current branch country,
     * is used.
     */
    override fun buildObservable(params: CarDetailsAdditionalInfoParams): Observable<AdditionalInfoDateState> =
        Observable.combineLatest(
            repository.getAdditionalInfo(params.inspectionId, params.userId),
            repository.observeDateRange(params).h(),
            BiFunction<AdditionalInfoEntity, Pair<String, String>, ArrayList<AdditionalInfoItem>> { additionalInfo, countries ->
                val (_, currentBranchCountry) = countries
                // The order of this list is the order emitted; the later steps look items up by
                // translation key, not by position.
                mapper.dbToUiHelper.run {
                    arrayListOf(
                        createCountryInput(
                            additionalInfo.countryOfOrigin,
                            currentBranchCountry,
                            "additionalInfo_countryOfOrigin_title"
                        ),
                        createCountryInput(
                            additionalInfo.countryOfRegistration,
                            currentBranchCountry,
                            "additionalInfo_countryOfRegistration_title"
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_inventoryType_title",
                            translationRes = inventoryTypes.value,
                            selectedItemIndex = InventoryType.values().indexOfFirst {
                                // The index is the constant's position in values(), which equals
                                // its ordinal; an unknown or null name gives -1. The inventory
                                // check further down depends on that equality with InventoryType
                                // ordinals.
                                it.name == additionalInfo.inventoryType
                            }
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_commercialUseType_title",
                            selectedItemIndex = CommercialUseType.values()
                                .filter { it.translationKey.isNotEmpty() }
                                .indexOfFirst { it.name == additionalInfo.commercialUseType },
                            translationRes = commercialUseTypes.value
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_vatType_title",
                            selectedItemIndex = additionalInfo.vatType ?: -1,
                            translationRes = vatTypes.value
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_carOwnerType_title",
                            selectedItemIndex = additionalInfo.ownerType ?: -1,
                            helpTextTranslationKey = "carOwnerType_title",
                            translationRes = carOwnerTypes.value
                        ),
                        AdditionalInfoItem.PlainEditTextItem(
                            UUID = UUID.randomUUID().toString(),
                            translationKey = "additionalInfo_licensePlate_title",
                            text = additionalInfo.licensePlate.orEmpty()
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_totalOwners_title",
                            selectedItemIndex = if (
                                additionalInfo.ownersNumberAvailable == 2
                            ) 0 else {
                                // An ownersNumberAvailable of 2 forces index 0; otherwise the
                                // stored count is matched as text, so numberOfOwners 3 selects the
                                // entry whose translationKey is "3", and no match gives -1.
                                ownerCounts.value.indexOfFirst {
                                    it.translationKey == additionalInfo.numberOfOwners?.toString()
                                }
                            },
                            translationRes = ownerCounts.value
                        ),
                        AdditionalInfoItem.DocumentListItem(
                            "additionalInfo_registrationDocumentAvailable_title",
                            additionalInfo.documentImages?.map {
                                // Every image becomes an item with the fixed UUID 4, its own uuid
                                // kept in UUIDInt and a null path turned into ""; a null image
                                // list gives an empty document list.
                                AdditionalInfoItem.FilePathItem(
                                    UUID = 4,
                                    filePath = it.filePath.orEmpty(),
                                    label = "additionalInfo_registrationDocumentAvailable_title",
                                    UUIDInt = it.uuid
                                )
                            } ?: arrayListOf()
                        ),
                        AdditionalInfoItem.DatePickerTextItem(
                            text = if (additionalInfo.firstRegistrationDate == "null") {
                                ""
                            } else {
                                // Stored text equal to the literal "null" is shown as an empty
                                // field; any other value, including an empty one, passes through
                                // unchanged.
                                additionalInfo.firstRegistrationDate
                            },
                            UUID = UUID.randomUUID().toString(),
                            label = "additionalInfo_carFirstRegistrationDate_title"
                        ),
                        AdditionalInfoItem.DocumentListItem(
                            "additionalInfo_COCDocumentAvailable_title",
                            additionalInfo.certificateImages?.map {
                                // Same mapping as the registration documents, applied to the
                                // certificate images.
                                AdditionalInfoItem.FilePathItem(
                                    UUID = 4,
                                    filePath = it.filePath.orEmpty(),
                                    label = "additionalInfo_COCDocumentAvailable_title",
                                    UUIDInt = it.uuid
                                )
                            } ?: arrayListOf()
                        ),
                        AdditionalInfoItem.SingleSelectionListItem(
                            translationKey = "additionalInfo_environmental_class",
                            selectedItemIndex = additionalInfo.envClass?.takeIf {
                                // A null or blank class gives -1; a non-blank name that matches no
                                // EngineEmissionNorm constant falls back to the NO_NORM_APPLICABLE
                                // ordinal instead of -1.
                                it.isNotBlank()
                            }?.let { envClass ->
                                EngineEmissionNorm.values().indexOfFirst { it.name == envClass }
                                    .let { if (it >= 0) it else EngineEmissionNorm.NO_NORM_APPLICABLE.ordinal }
                            } ?: -1,
                            translationRes = emissionNorms.value
                        ),
                        AdditionalInfoItem.Co2EmissionItem(
                            UUID = UUID.randomUUID().toString(),
                            label = "additionalInfo_co2Emissions_title",
                            isNotAvailable = additionalInfo.co2EmissionAvailable == 2,
                            text = if (additionalInfo.co2Emission == "null") {
                                ""
                            } else {
                                // Follows the same "null" to empty rule as the registration date;
                                // a co2EmissionAvailable of 2 marks the value as not available
                                // independently of the text.
                                additionalInfo.co2Emission
                            }
                        )
                    )
                }
            }
        ).map { items ->
            AdditionalInfoDateState(
                items = items.run {
                    // Queried on every emission, so whether the plate item is present can change
                    // between emissions as the repository's answer changes.
                    val uploadAllowed = repository.isValid(params)

                    // check is other than NEW
                    val inventoryTypeItem = find { item ->
                        item.translationKey == "additionalInfo_inventoryType_title"
                    }
                    // Also true when no inventory type was stored, because -1 never equals NEW's
                    // ordinal; false only if NEW is selected or the item is missing.
                    val otherInventoryType = inventoryTypeItem != null &&
                        (inventoryTypeItem as AdditionalInfoItem.SingleSelectionListItem).selectedItemIndex != InventoryType.NEW.ordinal

                    // The VAT index is the raw stored vatType number, so this compares that number
                    // with NOT_DEDUCTIBLE's ordinal; a null vatType (index -1) or a missing item
                    // gives false.
                    val notVatDeductible = (find {
                        it.translationKey == "additionalInfo_vatType_title"
                    } as? AdditionalInfoItem.SingleSelectionListItem)?.selectedItemIndex == VatType2.NOT_DEDUCTIBLE.ordinal

                    // Only the license-plate item can be removed here; every other key passes the
                    // filter.
                    filter {
                        when (it.translationKey) {
                            "additionalInfo_licensePlate_title" -> !uploadAllowed
                            else -> true
                        }
                    }.onEach {
                        // showInUi is set on the item object built above rather than on a copy;
                        // the final map then swaps the owner-count item for a copy with
                        // placeHolderVisibility set and leaves every other item as it is.
                        if (it.translationKey == "additionalInfo_carOwnerType_title") {
                            it.showInUi = notVatDeductible
                        }
                    }.map { item ->
                        when (item.translationKey) {
                            "additionalInfo_totalOwners_title" -> {
                                (item as AdditionalInfoItem.SingleSelectionListItem).copy(
                                    placeHolderVisibility = otherInventoryType
                                )
                            }
                            else -> item
                        } as GlobalAdditionalInfoItem
                    }
                }
            )
        }
}
