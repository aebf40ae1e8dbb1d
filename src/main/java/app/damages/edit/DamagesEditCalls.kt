package app.damages.edit

import app.camera.images.CameraArguments
import app.options.EditItemListener
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment
import inspection5.DamageItem

/*
 * The members that the damage edit screen and its helpers call under other names than their classes declare.
 */

/** A picker row is known by its question (its translation key). */
val DamageItem.PickerItem.hash: String get() = translationKey

/** The row with [value] chosen. */
fun DamageItem.PickerItem.copyWithValue(value: String): DamageItem.PickerItem = copy(value = value)

/** The rows call back [listener] (EditItemAdapter.registerDelegates). */
fun DamagesEditSupport.setListener(listener: EditItemListener) = registerDelegates(listener)

/** Shows the rows again as [items]. */
fun DamagesEditSupport.submitItems(items: List<DamageItem>) = setItems(items)

/** Marks the row of [headerKey] with the message of [messageKey] (EditItemAdapter.setErrorMessage). */
fun DamagesEditSupport.showError(headerKey: String, messageKey: String) = setErrorMessage(headerKey, messageKey)

/** The fragment's photo update, as the result callbacks call it. */
fun DamagesEditFragment.Companion.updatePhotos(fragment: DamagesEditFragment, item: DamageItem.PhotoItem) =
    fragment.updatePhotos(item)

/**
 * The camera's arguments for retaking a damage photo: [part] names the photo it replaces (the file name the camera hands
 * back), [section] the pictures' section, [isGallery] whether picking from the gallery is offered.
 */
fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    section: String,
    part: String,
    translationKey: String?,
    isDamagePhoto: Boolean,
    isBeforeReserve: Boolean,
    isCollectCarInfo: Boolean,
    isBeforeReserveBroker: Boolean,
    isServiceBook: Boolean,
    isInspectionPicture: Boolean,
    damageTranslationKey: Int,
    analyticsSectionKey: AnalyticsDurationSection?,
    isGallery: Boolean
) = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = translationKey ?: section,
    targetFileName = part,
    galleryItemPosition = damageTranslationKey,
    analyticsSectionKey = analyticsSectionKey,
    showGalleryButton = isGallery
)
