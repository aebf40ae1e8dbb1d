/*
 * Reads and writes a car's additional-information record through the local database DAOs reached
 * via the entity updater. isValid and observeDateRange only read: the first blocks while it checks
 * whether the inspection's branch enables license plates, and the second pairs the car's country
 * of origin with the current branch's country. save loads the record, walks the UI item list,
 * copies each recognised item's value onto the record by translation key, and then inserts it.
 * delete runs save first and then passes the stored record to the updater. The shared mapper's
 * entity property is set to the record before any mapper call in save.
 */
package additionalinfo

import app.branch.BranchRow
import app.cardetails.mapper.AdditionalInfoMapper
import app.data.db.EntityUpdater
import app.inspection5.AdditionalInfoSaveParams
import app.inspection5.CarDetailsAdditionalInfoParams
import cardetails.state.AdditionalInfoRepository
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.common.models.CommercialUseType
import com.brisavia.purchaseapp.db.common.models.EngineEmissionNorm
import com.brisavia.purchaseapp.db.common.models.InventoryType
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.Observable
import ui.items.Item

class CarInfoRepository(
    private val uiToDbMapper: AdditionalInfoMapper,
    private val database: EntityUpdater

) : AdditionalInfoRepository {

    override fun isValid(params: CarDetailsAdditionalInfoParams): Boolean {
        // A missing appointment or an appointment without a branch returns false at once, so no
        // branch query is made.
        val branchId =
            database.appDatabaseManager.local.appointmentDao.getAppointment(params.inspectionId)?.branch?.branchId
                ?: return false

        // blockingGet blocks the calling thread, and it yields null when the branch Maybe
        // completes empty, which the elvis below turns into false.
        val branch = database.appDatabaseManager.local.branchDao.observeBranchById(branchId)
            .blockingGet()

        return branch?.isLicensePlateEnabled ?: false
    }

    override fun observeDateRange(params: CarDetailsAdditionalInfoParams): Maybe<Pair<String, String>> {
        // Both an empty car-detail stream (via a default entity) and an error (via an empty
        // string) still produce one value, so the zip below is not cut short by this side.
        val countryOfOrigin =
            database.appDatabaseManager.local.carDetailDao.observeCarDetailFlow(
                params.inspectionId,
                params.userId
            ).defaultIfEmpty(CarDetailEntity(inspectionId = params.inspectionId, userId = params.userId))
                .map { it.countryOfOrigin }
                .onErrorReturnItem("")

        val currentBranchCountry =
            database.appDatabaseManager.local.inspectionDao.observeCurrentBranch(
                params.userId
            ).defaultIfEmpty(
                BranchRow(userId = params.userId)
            )
                .flatMap {
                    // A current branch with no id, or an id with no stored branch, falls back to a
                    // placeholder BranchEntity, so its country is emitted instead of completing
                    // empty.
                    it.branchId?.let { branchId ->
                        database.appDatabaseManager.local.branchDao.observeBranchById(branchId)
                            .defaultIfEmpty(BranchEntity(0, "", "", false))
                    } ?: Maybe.just(BranchEntity(0, "", "", false))
                }
                .map { it.country }
                .onErrorReturnItem("")

        // Emits one pair with the car's origin country first and the current branch's country
        // second, once both sources have produced a value.
        return countryOfOrigin.zipWith(
            currentBranchCountry,
            BiFunction { countryOfOrigin: String, currentBranchCountry: String -> Pair(countryOfOrigin, currentBranchCountry) })
    }

    override fun save(params: AdditionalInfoSaveParams) {
        val repo =
            getAdditionalInfo(
                params.inspectionId,
                params.userId
            ).c()

        // This local shadows the database field, so inside the with block, including the insert at
        // the end, database means the car-detail DAO.
        val database = database.appDatabaseManager.local.carDetailDao

        with(uiToDbMapper) {
            // The mapper's entity is pointed at the same record before toImageInputs is called on
            // the mapper below.
            entity = repo

            params.list.forEach {
                // Items of other types, and recognised types with an unmatched translation key,
                // leave the record untouched; if two items share a key, the later one overwrites
                // the earlier.
                when (it) {
                    is Item.PlainEditTextItem -> {
                        when (it.translationKey) {
                            "additionalInfo_licensePlate_title" -> {
                                repo.licensePlate = it.text
                            }
                            else -> {
                                // Ignore
                            }
                        }
                    }


                    is Item.MultipleControllerTextViewItem -> {
                        when (it.translationKey) {
                            "additionalInfo_vehicleTitleAvailable_title" -> {
                                repo.titleBriefAvailable = it.available.toInt()
                            }

                            "additionalInfo_carFinanced_title" -> {
                                repo.isFinanced = it.available.toInt()
                            }


                            else -> {
                                // Ignore
                            }
                        }
                    }


                    is Item.SingleSelectionListItem -> {
                        when (it.translationKey) {
                            "additionalInfo_vatType_title" -> {
                                // The raw selection index is stored, so -1 (nothing selected) is
                                // saved as -1.
                                repo.vatType = it.selectedItemIndex
                            }
                            "additionalInfo_countryOfRegistration_title" -> {
                                // findSelectedIndex is the mapper's method, reached through the
                                // with scope, unlike vatType, which stores the raw index.
                                repo.countryOfRegistration = findSelectedIndex(it)
                            }
                            "additionalInfo_countryOfOrigin_title" -> {
                                repo.countryOfOrigin = findSelectedIndex(it)
                            }

                            "additionalInfo_environmental_class" -> {
                                repo.envClass =
                                    if (it.selectedItemIndex != -1) EngineEmissionNorm.values()[it.selectedItemIndex].name
                                    else ""
                            }

                            "additionalInfo_inventoryType_title" -> {
                                repo.inventoryType =
                                    if (it.selectedItemIndex != -1) InventoryType.values()[it.selectedItemIndex].name
                                    else ""
                            }


                            "additionalInfo_totalOwners_title" -> {
                                // With nothing selected, getOrNull(-1) gives null, so the else
                                // branch runs and numberOfOwners becomes null.
                                val selectedNumber =
                                    it.list.getOrNull(it.selectedItemIndex) as Item.ValidationOnlyItem?
                                // 2 marks the number of owners as not available, 1 as available
                                if (selectedNumber?.translationKey == "additional_info_numberOfOwners_notAvailable_label") {
                                    repo.ownersNumberAvailable = true.toInt().inc()
                                    repo.numberOfOwners = null
                                } else {
                                    repo.ownersNumberAvailable = true.toInt()
                                    repo.numberOfOwners =
                                        selectedNumber?.translationKey?.toIntOrNull()
                                }
                            }
                            "additionalInfo_carOwnerType_title" -> {
                                repo.ownerType = it.selectedItemIndex
                            }
                            "additionalInfo_commercialUseType_title" -> {
                                repo.commercialUseType =
                                    if (it.selectedItemIndex != -1) CommercialUseType.values().filter { type -> type.translationKey.isNotEmpty() }[it.selectedItemIndex].name
                                    else ""
                            }
                            else -> {
                                // Ignore
                            }
                        }
                    }


                    is Item.Co2EmissionItem -> {
                        // A null or empty CO2 text is stored as an empty string.
                        repo.co2Emission =
                            it.co2Emission.takeUnless { value -> value.isNullOrEmpty() } ?: ""
                        // inc() adds one to the converted enabled flag, the same plus-one offset
                        // that the owners branch uses for its not-available value.
                        repo.co2EmissionAvailable = it.isEnabled.toInt().inc()
                    }

                    is Item.DocumentListItem -> {
                        when (it.translationKey) {

                            "additionalInfo_registrationDocumentAvailable_title" -> {
                                repo.documentImages =
                                    this.toImageInputs(it, "REGISTRATION")
                            }

                            "additionalInfo_COCDocumentAvailable_title" -> {
                                repo.certificateImages =
                                    this.toImageInputs(it, "COC")
                            }

                            else -> {
                                // Ignore
                            }

                        }
                    }

                    is Item.DatePickerTextItem -> {
                        // A null or empty date text is stored as an empty string.
                        repo.firstRegistrationDate =
                            it.text.takeUnless { value -> value.isNullOrEmpty() } ?: ""
                    }

                }
            }

            // The record is inserted only once, after every item has been applied.
            database.insertAdditionalInfo(repo)
        }

    }

    override fun delete(params: AdditionalInfoSaveParams) {
        // The current UI values are written first, so the record observed next already reflects
        // them.
        save(params)
        // Each emitted record is handed to the updater's saveEntity. map is used only for that
        // side effect, and the subscription is not kept.
        database.appDatabaseManager.local.carDetailDao.observeAdditionalInfoRecord(
            params.inspectionId,
            params.userId
        )
            .map {
                this.database.saveEntity(it)
            }
            .subscribe()
    }

    override fun getAdditionalInfo(
        inspectionId: Int,
        userId: Long
    ): Observable<AdditionalInfoEntity> {
        // The DAO stream is returned as is, with no default and no error handling.
        return database.appDatabaseManager.local.carDetailDao.observeCarDetailRecord(
            inspectionId,
            userId
        )
    }
}
