/*
 * Turns a stored additional-info entity for one inspection and user into the ordered list of
 * screen items, and writes the screen's selections back. Loading reads the entity, or a blank one
 * when none is stored, and resolves the user's branch country. It then converts each stored value
 * into a text value or an index into an option list, with -1 meaning no selection. The country
 * list is shown sorted with the branch country first, so its stored index is remapped by
 * translation key. Saving and deleting both map the items onto a freshly loaded entity through the
 * mapper before writing it.
 */
package additionalinfo2

import app.additionalinfo.AdditionalInfoDateState
import app.additionalinfo.AdditionalInfoDefaults
import app.additionalinfo.AdditionalInfoGetParams
import app.additionalinfo.AdditionalInfoItem
import app.additionalinfo.AdditionalInfoSaveParams
import app.additionalinfo2.AdditionalInfoMapper
import app.additionalinfo2.CountryNameResolver
import app.additionalinfo2.LabelComparator
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.index.IndexUtils
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import kotlinx.coroutines.withContext
import java.util.UUID

class AdditionalInfoRepository(
    private val appDatabase: EntityUpdater,
    private val uiToDbMapper: AdditionalInfoMapper,
    private val dataProvider: DataProvider,
    private val appDispatchers: AppDispatchers,
) : app.additionalinfo.AdditionalInfoRepository {

    /**
     * Items are built in a fixed order: the eight fields below, then country of origin appended
     * last. The two text items get new random ids on every call, so those ids differ between
     * loads.
     */
    override suspend fun loadAdditionalInfo(params: AdditionalInfoGetParams): AdditionalInfoDateState {
        val inspectionId = params.inspectionId
        val userId = params.userId

        val additionalInfo = loadEntity(inspectionId, userId)
        val branchCountry = getBranchCountry(userId)
        val converter = dataProvider.dbToUiHelper

        val items: ArrayList<AdditionalInfoItem> = arrayListOf(
            AdditionalInfoItem.DatePickerTextItem(
                textId = UUID.randomUUID().toString(),
                labelTranslationKey = "eva_app_pi_additional_info_firstRegistrationDate_title",
                value = if (additionalInfo.firstRegistrationDate != "null") {
                    // The literal text "null" is shown as an empty field rather than as the word.
                    additionalInfo.firstRegistrationDate
                } else {
                    ""
                }
            ),

            AdditionalInfoItem.PlainEditTextItem(
                textId = UUID.randomUUID().toString(),
                labelTranslationKey = "eva_app_pi_additional_info_mileage_title",
                value = converter.numberFormatter.labelForId(additionalInfo.piData?.mileage) ?: ""
            ),
            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "eva_app_pi_additional_info_numberOfOwners_title",
                items = converter.numberOfOwners,
                currentSelectedIndex = when {
                    // Index 0 is reserved for ownersNumberAvailable == 2 and takes precedence over
                    // a stored count. A stored count shifts up by one, e.g. 1 owner selects index
                    // 2, and no data gives -1.
                    additionalInfo.ownersNumberAvailable == 2 -> 0
                    additionalInfo.numberOfOwners != null -> additionalInfo.numberOfOwners!! + 1
                    else -> -1
                }
            ),
            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "eva_app_pi_additional_info_numberOfSeats_title",
                items = converter.numberOfSeats,
                currentSelectedIndex = if (additionalInfo.piData?.numberOfSeats != null) {
                    // Seat counts are one-based in storage: 5 seats selects index 4.
                    additionalInfo.piData?.numberOfSeats!! - 1
                } else {
                    -1
                }
            ),
            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "eva_app_pi_additional_info_vatType_title",
                items = converter.list,
                currentSelectedIndex = additionalInfo.vatType ?: -1
            ),

            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "otherInfo_exteriorColor_title",
                items = AdditionalInfoDefaults.STEP_ITEMS,
                currentSelectedIndex = AdditionalInfoDefaults.indexOfItemNamed(
                    additionalInfo.piData?.exteriorColor,
                    AdditionalInfoDefaults.STEP_ITEMS
                )
            ),

            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "otherInfo_upholsteryMaterial_title",
                items = AdditionalInfoDefaults.STEP_TYPES,
                currentSelectedIndex = AdditionalInfoDefaults.indexOfItemNamed(
                    additionalInfo.piData?.upholstery,
                    AdditionalInfoDefaults.STEP_TYPES
                )
            ),
            AdditionalInfoItem.SingleSelectionListItem(
                labelTranslationKey = "summary_screen_number_of_keys",
                items = AdditionalInfoDefaults.DEFAULT_SELECTION_ITEMS,
                currentSelectedIndex = additionalInfo.keysAmount?.minus(1) ?: -1
            ),
        )

        // The screen shows this sorted copy, while converter.countries keeps its original order
        // and is still used below to read the stored index.
        val countries = presortCountries(
            items = converter.countries,
            countryCode = branchCountry,
            nameResolver = converter.countryNameResolver
        )
        val countryOfOrigin = additionalInfo.countryOfOrigin?.toInt()

        // The stored country index refers to the unsorted list; map it to the presorted one
        items += AdditionalInfoItem.SingleSelectionListItem(
            labelTranslationKey = "additionalInfo_countryOfOrigin_title",
            items = countries,
            currentSelectedIndex = if (countryOfOrigin != null &&
                IndexUtils.isInRange(countryOfOrigin, converter.countries.size)
            ) {
                // Finds the stored country's translation key in the presorted list, e.g. stored 3
                // finds whichever sorted position holds converter.countries[3]. An out-of-range or
                // absent index gives -1.
                countries.indexOfFirst {
                    it.translationKey == converter.countries[countryOfOrigin].translationKey
                }
            } else {
                -1
            }
        )


        return AdditionalInfoDateState(items = items)
    }

    /**
     * Runs on the IO dispatcher and writes the mapped entity to two places: the car-detail
     * repository and the entity updater.
     */
    override suspend fun saveAdditionalInfo(params: AdditionalInfoSaveParams) {
        withContext(appDispatchers.io) {
            val additionalInfoEntity = loadEntity(params.inspectionId, params.userId)

            appDatabase.appDatabaseManager.appDatabase
                .carDetailRepository()
                .saveAdditionalInfo(
                    uiToDbMapper.applySelections(
                        current = additionalInfoEntity,
                        items = params.items
                    )
                )

            // The mapping is run a second time on the same loaded entity and items for this second
            // store.
            appDatabase.saveEntity(
                uiToDbMapper.applySelections(
                    current = additionalInfoEntity,
                    items = params.items
                )
            )
        }

    }

    /**
     * Performs the same mapping and car-detail write as save, but without the second store and on
     * the caller's dispatcher.
     */
    override suspend fun deleteAdditionalInfo(params: AdditionalInfoSaveParams) {
        val additionalInfoEntity = loadEntity(params.inspectionId, params.userId)

        appDatabase.appDatabaseManager.appDatabase
            .carDetailRepository()
            .saveAdditionalInfo(
                uiToDbMapper.applySelections(
                    current = additionalInfoEntity,
                    items = params.items
                )
            )
    }

    // Sorts the countries and moves the branch country to the top
    private fun presortCountries(
        countryCode: String,
        items: List<AdditionalInfoItem.NamedItem>,
        nameResolver: CountryNameResolver
    ): List<AdditionalInfoItem.NamedItem> {
        // The branch country code is resolved to a name, which is compared with each item's
        // translationKey. If none matches, the sorted list is returned as is.
        val countryName = nameResolver.resolve(countryCode)
        val sorted = items.sortedWith(LabelComparator<AdditionalInfoItem.NamedItem>()).toMutableList()

        val currentCountryIndex = sorted.indexOfFirst { it.translationKey == countryName }
        if (currentCountryIndex < 0) return sorted
        // Moving the match to the front keeps the rest sorted, e.g. [A, B, C] with C matching
        // becomes [C, A, B].
        val currentCountry = sorted.removeAt(currentCountryIndex)
        sorted.add(0, currentCountry)
        return sorted
    }

    /**
     * Follows the user, then the branch id, then the branch; a missing user, branch id or branch
     * yields an empty string.
     */
    private suspend fun getBranchCountry(userId: Long): String {
        val db = appDatabase.appDatabaseManager.appDatabase
        val user = db.userDao().loadUser(userId) ?: return ""
        val branchId = user.branchId ?: return ""
        return db.branchQueryDao().getBranch(branchId)?.country ?: ""
    }

    /**
     * Falls back to a new entity built from the two ids when no row exists, so callers always get
     * a non-null entity.
     */
    private suspend fun loadEntity(inspectionId: Int, userId: Long): AdditionalInfoEntity {
        return appDatabase.appDatabaseManager.appDatabase
            .carDetailRepository()
            .loadAdditionalInfo(inspectionId, userId) ?: AdditionalInfoEntity(inspectionId, userId)
    }
}
