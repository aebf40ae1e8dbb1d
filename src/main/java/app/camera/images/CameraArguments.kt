/*
 * Carries the camera screen's settings between Android components as a Parcelable, with equality
 * and hashing written out by hand over the same constructor properties. writeToParcel and the
 * CREATOR companion define a field-by-field format of their own: the reader must take values in
 * exactly the order and encoding the writer puts them. Adding, removing or reordering a property
 * therefore means changing both sides, plus equals and hashCode. Three properties are var, so an
 * instance's equality and hash can change after it is built.
 */
package app.camera.images

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/**
 * Arguments of the camera screen.
 *
 * @param userId current user id
 * @param inspectionId id of the inspection
 * @param carPartTranslationKey translation key of the car part
 * @param targetFileName name of the target file, defaults to [carPartTranslationKey]
 * @param wireFrameRes car wireframe (photo overlay) if available
 * @param isPhoto for photo mode or video mode
 * @param isMultiSelectionEnable can take many photos one by one
 * @param withAnimation whether view animation or not
 * @param showWireframe whether to show the wireframe (photo overlay) or not
 * @param showHintMessage show popup message
 * @param showPlates show the plates section
 * @param showGalleryButton show or hide the gallery button
 * @param filePath link to a local storage file
 */
class CameraArguments(
    val userId: Long = 0L,
    val inspectionId: Int = -1,
    val carPartTranslationKey: String = "",
    var targetFileName: String = carPartTranslationKey,
    val wireFrameRes: Int? = -1,
    val isPhoto: Boolean = true,
    val isMultiSelectionEnable: Boolean = false,
    var withAnimation: Boolean = false,
    var showPortraitPreview: Boolean = false,
    val showHintMessage: Boolean = true,
    val showWireframe: Boolean = true,
    val showPlates: Boolean = true,
    val showGalleryButton: Boolean = true,
    val filePath: Uri? = null,
    val skipActionAvailable: Boolean = false,
    val listOfImages: ArrayList<String> = arrayListOf(),
    val galleryItemPosition: Int = -1,
    val analyticsSectionKey: AnalyticsDurationSection? = null,
    val portraitMode: Boolean = false,
    val compress: Boolean = true,
    val saveToGallery: Boolean = true,
    // the flow manager's gallery and media pickers: the device gallery opens at once (no camera), one or several
    // items (at most maxItems where above 0); a media pick returns its one file as a single "value"
    val allowMultiple: Boolean = false,
    val isGalleryFlow: Boolean = false,
    val fixedTranslationKey: String? = null,
    val flowModelId: String? = null,
    val maxItems: Int = -1,
    val isFromDirectGalleryRequest: Boolean = false,
    val isMediaFlow: Boolean = false,
) : Parcelable {

    /**
     * Prints the properties up to saveToGallery only; allowMultiple, isGalleryFlow,
     * fixedTranslationKey, flowModelId, maxItems, isFromDirectGalleryRequest and isMediaFlow are
     * not in the string, so two logged instances can print the same yet differ in equals.
     */
    override fun toString(): String {
        return "CameraArguments(userId=$userId, " +
                "inspectionId=$inspectionId, " +
                "carPartTranslationKey=$carPartTranslationKey, " +
                "targetFileName=$targetFileName, " +
                "wireFrameRes=$wireFrameRes, " +
                "isPhoto=$isPhoto, " +
                "isMultiSelectionEnable=$isMultiSelectionEnable, " +
                "withAnimation=$withAnimation, " +
                "showPortraitPreview=$showPortraitPreview, " +
                "showHintMessage=$showHintMessage, " +
                "showWireframe=$showWireframe, " +
                "showPlates=$showPlates, " +
                "showGalleryButton=$showGalleryButton, " +
                "filePath=$filePath, " +
                "skipActionAvailable=$skipActionAvailable, " +
                "listOfImages=$listOfImages, " +
                "galleryItemPosition=$galleryItemPosition, " +
                "analyticsSectionKey=$analyticsSectionKey, " +
                "portraitMode=$portraitMode, " +
                "compress=$compress, " +
                "saveToGallery=$saveToGallery)"
    }

    /**
     * Compares all 28 constructor properties one by one and returns false at the first difference.
     * Because targetFileName, withAnimation and showPortraitPreview are var, mutating an instance
     * used as a key in a hash-based set or map changes its equality and hash, and the entry can no
     * longer be found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final by Kotlin default, so this admits only CameraArguments instances and
        // keeps the comparison symmetric.
        if (other !is CameraArguments) return false
        if (userId != other.userId) return false
        if (inspectionId != other.inspectionId) return false
        if (carPartTranslationKey != other.carPartTranslationKey) return false
        if (targetFileName != other.targetFileName) return false
        if (wireFrameRes != other.wireFrameRes) return false
        if (isPhoto != other.isPhoto) return false
        if (isMultiSelectionEnable != other.isMultiSelectionEnable) return false
        if (withAnimation != other.withAnimation) return false
        if (showPortraitPreview != other.showPortraitPreview) return false
        if (showHintMessage != other.showHintMessage) return false
        if (showWireframe != other.showWireframe) return false
        if (showPlates != other.showPlates) return false
        if (showGalleryButton != other.showGalleryButton) return false
        // filePath is compared with Kotlin's null-safe ==, so two null Uris match and a null
        // against a Uri does not.
        if (filePath != other.filePath) return false
        if (skipActionAvailable != other.skipActionAvailable) return false
        // ArrayList equality is by content and order, so a list [a, b] does not equal [b, a].
        if (listOfImages != other.listOfImages) return false
        if (galleryItemPosition != other.galleryItemPosition) return false
        if (analyticsSectionKey != other.analyticsSectionKey) return false
        if (portraitMode != other.portraitMode) return false
        if (compress != other.compress) return false
        if (allowMultiple != other.allowMultiple) return false
        if (isGalleryFlow != other.isGalleryFlow) return false
        if (fixedTranslationKey != other.fixedTranslationKey) return false
        if (flowModelId != other.flowModelId) return false
        if (maxItems != other.maxItems) return false
        if (isFromDirectGalleryRequest != other.isFromDirectGalleryRequest) return false
        if (isMediaFlow != other.isMediaFlow) return false
        return saveToGallery == other.saveToGallery
    }

    /**
     * Folds the same 28 properties as equals into one Int with the multiply-by-31 step, so equal
     * instances always hash equal; Int arithmetic wraps on overflow, which only changes the hash
     * value.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + inspectionId
        result = 31 * result + carPartTranslationKey.hashCode()
        result = 31 * result + targetFileName.hashCode()
        // A null wireFrameRes adds 0, the same as a resource of 0, and equals still tells them
        // apart; the default -1 adds -1.
        result = 31 * result + (wireFrameRes ?: 0)
        // Booleans add 1 for true and 0 for false, e.g. isPhoto = true makes this step 31 * result
        // + 1.
        result = 31 * result + (if (isPhoto) 1 else 0)
        result = 31 * result + (if (isMultiSelectionEnable) 1 else 0)
        result = 31 * result + (if (withAnimation) 1 else 0)
        result = 31 * result + (if (showPortraitPreview) 1 else 0)
        result = 31 * result + (if (showHintMessage) 1 else 0)
        result = 31 * result + (if (showWireframe) 1 else 0)
        result = 31 * result + (if (showPlates) 1 else 0)
        result = 31 * result + (if (showGalleryButton) 1 else 0)
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so filePath,
        // analyticsSectionKey, fixedTranslationKey and flowModelId need no null check here.
        result = 31 * result + filePath.hashCode()
        result = 31 * result + (if (skipActionAvailable) 1 else 0)
        result = 31 * result + listOfImages.hashCode()
        result = 31 * result + galleryItemPosition
        result = 31 * result + analyticsSectionKey.hashCode()
        result = 31 * result + (if (portraitMode) 1 else 0)
        result = 31 * result + (if (compress) 1 else 0)
        result = 31 * result + (if (saveToGallery) 1 else 0)
        result = 31 * result + (if (allowMultiple) 1 else 0)
        result = 31 * result + (if (isGalleryFlow) 1 else 0)
        result = 31 * result + fixedTranslationKey.hashCode()
        result = 31 * result + flowModelId.hashCode()
        result = 31 * result + maxItems
        result = 31 * result + (if (isFromDirectGalleryRequest) 1 else 0)
        result = 31 * result + (if (isMediaFlow) 1 else 0)
        return result
    }

    /**
     * Returns 0 because the written contents flag no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes every property in constructor order; createFromParcel reads them back in the same
     * sequence, so any change here must be mirrored there or later values are read from the wrong
     * positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(inspectionId)
        parcel.writeString(carPartTranslationKey)
        parcel.writeString(targetFileName)
        // A nullable Int is written as a presence flag and then the value: null becomes [0], a
        // resource of 5 becomes [1, 5]; the reader checks the flag before reading a second Int.
        if (wireFrameRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wireFrameRes)
        }
        // Booleans travel as Int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPhoto) 1 else 0)
        parcel.writeInt(if (isMultiSelectionEnable) 1 else 0)
        parcel.writeInt(if (withAnimation) 1 else 0)
        parcel.writeInt(if (showPortraitPreview) 1 else 0)
        parcel.writeInt(if (showHintMessage) 1 else 0)
        parcel.writeInt(if (showWireframe) 1 else 0)
        parcel.writeInt(if (showPlates) 1 else 0)
        parcel.writeInt(if (showGalleryButton) 1 else 0)
        // writeParcelable also records the Uri's class so readParcelable can rebuild it with the
        // given class loader; a null Uri is written and read back as null.
        parcel.writeParcelable(filePath, flags)
        parcel.writeInt(if (skipActionAvailable) 1 else 0)
        // The list is written as a length followed by its strings; an empty list reads back as an
        // empty ArrayList.
        parcel.writeStringList(listOfImages)
        parcel.writeInt(galleryItemPosition)
        // The enum is sent by constant name behind a presence flag; reading uses valueOf, which
        // throws IllegalArgumentException for a name with no matching constant.
        if (analyticsSectionKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(analyticsSectionKey.name)
        }
        parcel.writeInt(if (portraitMode) 1 else 0)
        parcel.writeInt(if (compress) 1 else 0)
        parcel.writeInt(if (saveToGallery) 1 else 0)
        parcel.writeInt(if (allowMultiple) 1 else 0)
        parcel.writeInt(if (isGalleryFlow) 1 else 0)
        // writeString accepts null and readString returns it as null, so these nullable strings
        // need no separate presence flag.
        parcel.writeString(fixedTranslationKey)
        parcel.writeString(flowModelId)
        parcel.writeInt(maxItems)
        parcel.writeInt(if (isFromDirectGalleryRequest) 1 else 0)
        parcel.writeInt(if (isMediaFlow) 1 else 0)
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android's Parcel
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CameraArguments> {
        /**
         * Kotlin evaluates the named arguments below in the order they are written, which keeps
         * each read in step with writeToParcel. The !! on the first two strings and the cast on
         * the list hold for parcels from writeToParcel, which always writes non-null values there;
         * a source writing null would throw here.
         */
        override fun createFromParcel(parcel: Parcel): CameraArguments = with(parcel) {
            CameraArguments(
                userId = readLong(),
                inspectionId = readInt(),
                carPartTranslationKey = readString()!!,
                targetFileName = readString()!!,
                wireFrameRes = if (readInt() == 0) null else readInt(),
                isPhoto = readInt() != 0,
                isMultiSelectionEnable = readInt() != 0,
                withAnimation = readInt() != 0,
                showPortraitPreview = readInt() != 0,
                showHintMessage = readInt() != 0,
                showWireframe = readInt() != 0,
                showPlates = readInt() != 0,
                showGalleryButton = readInt() != 0,
                filePath = readParcelable(CameraArguments::class.java.classLoader),
                skipActionAvailable = readInt() != 0,
                listOfImages = createStringArrayList() as ArrayList<String>,
                galleryItemPosition = readInt(),
                analyticsSectionKey = if (readInt() == 0) null else AnalyticsDurationSection.valueOf(readString()!!),
                portraitMode = readInt() != 0,
                compress = readInt() != 0,
                saveToGallery = readInt() != 0,
                allowMultiple = readInt() != 0,
                isGalleryFlow = readInt() != 0,
                fixedTranslationKey = readString(),
                flowModelId = readString(),
                maxItems = readInt(),
                isFromDirectGalleryRequest = readInt() != 0,
                isMediaFlow = readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<CameraArguments?> = arrayOfNulls(size)
    }
}
