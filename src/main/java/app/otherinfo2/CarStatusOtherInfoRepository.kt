/*
 * Stores and reads the other-info form answers for one car and user, keyed by id and userId.
 * saveOtherInfo turns form items into a CarStatusOtherInfoEntity by matching each item's
 * translation key to one entity field. getOtherInfo reads that entity, pairs it with the car's
 * detail row and lets OtherInfoCombiner rebuild the items. syncOtherInfo saves first, then hands
 * the stored row to database.saveEntity. Both directions must keep the same field mapping: remark
 * holds the exterior colour, reason the upholstery material, counter the keys amount and
 * mileageGroup the number of seats.
 */
package app.otherinfo2

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import app.form.SelectionOptions
import app.form.SingleSelectionItem
import app.form.YesNoSelectionItem
import app.form.YesNoSelectionWithEditTextItem
import io.reactivex.Maybe
import io.reactivex.Observable
import otherinfo.DataState
import otherinfo.GetDataParams
import otherinfo.OtherInfoRepository
import otherinfo.OtherInfoSaveParams
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import app.data.db.EntityUpdater
import extensions.isTrue

class CarStatusOtherInfoRepository(
    private val database: EntityUpdater,
    private val dbUiMapper: OtherInfoUiMapper
) : OtherInfoRepository {

    override fun saveOtherInfo(params: OtherInfoSaveParams) {
        val dao = database.run { appDatabaseManager.database.carStatusOtherInfoDao() }
        val otherInfoEntity = CarStatusOtherInfoEntity(id = params.id, userId = params.userId).apply {
            params.otherInfoItemList.forEach { item ->
                when (item) {
                    is SingleSelectionItem -> {
                        // Keys not listed here are skipped without error, while the two yes/no
                        // branches below throw IllegalArgumentException for an unknown key.
                        when (item.getTranslationKey()) {
                            "otherInfo_exteriorColor_title" ->
                                remark = SelectionOptions.exteriorColors.run {
                                    // A selectedItemIndex of -1 means nothing was chosen and
                                    // stores null; otherwise the option's name is stored, and
                                    // OtherInfoCombiner turns it back into an index with
                                    // indexOfName.
                                    if (item.selectedItemIndex != -1) this[item.selectedItemIndex].getName() else null
                                }
                            "otherInfo_upholsteryMaterial_title" ->
                                reason = SelectionOptions.upholsteryMaterials.run {
                                    // The two count questions below store the index plus one
                                    // instead of a name: index 2 on the keys list saves counter 3,
                                    // the combiner's dec() turns 3 back into index 2, and -1 stays
                                    // null.
                                    if (item.selectedItemIndex != -1) this[item.selectedItemIndex].getName() else null
                                }
                            "otherInfo_keysAmount_title" ->
                                counter = if (item.selectedItemIndex != -1) item.selectedItemIndex + 1 else null
                            "otherInfo_numberOfSeats_title" ->
                                mileageGroup = if (item.selectedItemIndex != -1) item.selectedItemIndex + 1 else null
                        }
                    }
                    is YesNoSelectionItem -> {
                        when (item.getTranslationKey()) {
                            "otherInfo_colorMetallic_title" -> isValid = item.isYesSelected
                            "otherInfo_originalColor_title" -> isApproved = item.isYesSelected
                            "otherInfo_originalMaterial_title" -> isDamaged = item.isYesSelected
                            "otherInfo_charging_cable_title" -> isConfirmed = item.isYesSelected
                            else -> throw IllegalArgumentException("Type is not handled here !")
                        }
                    }
                    is YesNoSelectionWithEditTextItem -> {
                        when (item.getTranslationKey()) {
                            "otherInfo_tuningModifiedCar_title" -> {
                                isReplaced = item.isYesSelected
                                // When the answer is not true, an empty string is stored, so text
                                // entered before switching to no is dropped.
                                serviceNote = item.text.takeIf { item.isYesSelected.isTrue() } ?: ""
                            }
                            "otherInfo_lpg_title" -> {
                                isFlagged = item.isYesSelected
                                description = item.text.takeIf { item.isYesSelected.isTrue() } ?: ""
                            }
                            else -> throw IllegalArgumentException("Type is not handled here !")
                        }
                    }
                    else -> throw IllegalArgumentException("Item parsing is not handled here!")
                }
            }
        }
        dao.insert(otherInfoEntity)
    }

    override fun getOtherInfo(params: GetDataParams): Observable<DataState> {
        // Maybe emits at most one value: the stored row if it exists, otherwise a fresh entity
        // with only id and userId, so a car with no saved answers still yields a form.
        val otherInfoObservable =
            MaybeSwitchIfEmpty(
                database.appDatabaseManager.database.carStatusOtherInfoDao().observeByKey(params.id, params.userId),
                Maybe.just(CarStatusOtherInfoEntity(id = params.id, userId = params.userId))
            ).toObservable()

        val carDetailObservable =
            MaybeSwitchIfEmpty<CarDetailEntity>(
                database.appDatabaseManager.database.carDetailDao().observeCarDetail(params.id, params.userId),
                Maybe.just(CarDetailEntity(id = params.id, userId = params.userId))
            ).toObservable()

        // combineLatest waits until both sources have emitted; each source comes from a
        // single-value Maybe, so this produces one DataState built by OtherInfoCombiner.
        return io.reactivex.Observable.combineLatest(otherInfoObservable, carDetailObservable, OtherInfoCombiner(this))
    }

    override fun syncOtherInfo(params: OtherInfoSaveParams) {
        saveOtherInfo(params)
        // Runs after the local save, so the lookup by the same id and userId reads the row just
        // inserted; subscribe() triggers both the read and the saveEntity call.
        MaybeMap(
            database.appDatabaseManager.database.carStatusOtherInfoDao()
                .observeByKey(params.id, params.userId),
            MappingFunction(0) { database.saveEntity(it) }
        ).subscribe()
    }
}
