package app.wheels

import app.data.db.EntityUpdater
import app.inspection.dao.ListingStore
import app.inspection.dao.RecordStore
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel2.Wheel
import app.wheel2.WheelDamageImage
import app.wheel2.WheelHash
import app.wheel2.WheelPayload
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import app.domain.TranslationKey
import app.wheel2.WheelDOT
import app.wheel2.WheelProfileDepth
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoField
import io.reactivex.subjects.BehaviorSubject

/*
 * The names that the wheels repository (WheelsRepositoryImpl, WheelSyncRepository, WheelsLoader, WheelItemMapper) calls
 * on RxJava, the local database and the wheel models, under the names they call them by.
 */

/** BehaviorSubject.onNext and its current value, as the repository's wheels subject is called (`g`, `c`). */
fun <T : Any> BehaviorSubject<T>.g(value: T) = onNext(value)
fun <T : Any> BehaviorSubject<T>.c(): T = value!!

/** Maybe.blockingGet, as the loader reads the stored wheels. */
fun <T : Any> Maybe<T>.b(): T = blockingGet()

/** The local database of the repository's entity updater. */
val WheelSyncRepository.database2: EntityUpdater get() = appDatabase
val EntityUpdater.provider get() = appDatabaseManager

/** The stores of the installed wheels and of the extra set. */
fun PurchaseLocalAppDatabase.wheelDao(): ListingStore = listingStore()
fun PurchaseLocalAppDatabase.extraWheelDao(): RecordStore = recordStore()

@Suppress("UNCHECKED_CAST")
fun ListingStore.getWheels(inspectionId: Int, userId: Long) = findFlow(inspectionId, userId) as Maybe<WheelEntity>

@Suppress("UNCHECKED_CAST")
fun RecordStore.getExtraWheels(inspectionId: Int, userId: Long) = findFlow(inspectionId, userId) as Maybe<ExtraWheelEntity>

/** Stores the wheels for sync (the removed extra set is stored empty). */
fun WheelSyncRepository.storeWheels(inspectionId: Int, userId: Long, wheels: List<Wheel>, isExtraWheel: Boolean) =
    saveWheels(inspectionId, userId, wheels, isExtraWheel, true, HashMap(), false)

/** A wheel hash that the repository wraps again stays as it is. */
fun WheelHash(hash: WheelHash) = hash

/** A damage photo's id and path, and a stored photo's, under the names the mappers read. */
val WheelDamageImage.carPicId get() = imageId
val WheelDamageImage.s3Key get() = imagePath
val VehicleImageInput.carPicId get() = hash
val VehicleImageInput.s3Key get() = absoluteUrl

/** The DOT status and text that a payload carries, as the repository's DOT cache keeps them. */
val WheelPayload.dotIndex get() = dotAvailabilityStatus
val WheelPayload.dotTitle get() = dotDisplayableValue

/** A payload's damage type and repair method (with the damage's hash), profile depth and picked names, as the update reads them. */
val WheelPayload.profileDepthPair get() = wheelDamageType
val WheelPayload.mapperPair get() = wheelDamageRepairMethod
val WheelPayload.profileDepthValue get() = profileDepth
val WheelPayload.tireTypeName get() = tireTypeSelectedValue
val WheelPayload.rimTypeName get() = rimTypeSelectedValue
val WheelPayload.extraOptionName get() = brakesConditionSelectedValue

/** The option lists of the wheel's fields, under the names the repository reads them by. */
typealias AdditionalInfoStoreFactory = WheelOptionLists
val WheelOptionLists.damageTypes get() = damageOptions
val WheelOptionLists.repairMethods get() = repairOptions
val WheelOptionLists.profileDepths get() = profileDepthOptions
val WheelOptionLists.tireTypes get() = tireTypeOptions
val WheelOptionLists.rimTypes get() = rimTypeOptions
val WheelOptionLists.extraOptions get() = brakeConditionOptions
val TranslationKey.key get() = tk

/** The field copies the update makes: the profile depth's value, the DOT's text and status. */
fun WheelProfileDepth.copy(currentValue: String, selectedIndex: Int) = copy(value = currentValue, index = selectedIndex)
fun WheelDOT.copy(displayableValue: String, date: LocalDate?) = copy(displayableValue = displayableValue)
@JvmName("copyStatus")
fun WheelDOT.copy(currentValue: Int) = copy(dotAvailabilityStatus = currentValue)

/** The DOT date's week (ChronoField) and year, as the update writes the DOT's text from them. */
fun LocalDate.o(field: ChronoField) = get(field)
val LocalDate.c get() = year
val WheelProfileDepth.selectedIndex get() = index

/** The loader and the error mapper as the RxJava adapters hand their values on (a subscription, a failure). */
operator fun WheelsLoader.invoke(value: Any?) = invoke(value as Disposable)
operator fun WheelsErrorMapper.invoke(value: Any) = invoke(value as Throwable)

/** A wheel's DOT as the wheel factory starts it: the newest and the oldest date it takes, and its title's hint (unused). */
@Suppress("UNUSED_PARAMETER")
fun WheelDot(maxValue: LocalDate, minValue: LocalDate, code: Int) = WheelDOT(maxValue = maxValue, minValue = minValue)
