/*
 * Holds colours, flags, grid sizes, titles and preselected images for an image picker, and carries
 * them between Android components as a Parcelable. Every field starts with a default, and the long
 * constructor replaces all of them. writeToParcel and the private Parcel constructor must handle
 * the same fields in the same order with the same types, and CREATOR hands unparcelling to that
 * constructor. initDefaults fills the titles, done text and appTitle only where they are still
 * null.
 */
package app.gallery.models

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import com.brisavia.inspectionapp.R

class ImagePickerConfig : Parcelable {

    /**
     * Colours are plain strings passed through unparsed. Each is written with writeString and read
     * back with !!, so they must stay non-null.
     */
    var statusBarColor  : String    = "#000000"
    /**
     * Every Boolean travels through the parcel as an int, 1 for true and 0 for false.
     */
    var lightStatusBar  : Boolean   = false
    var toolbarColor    : String    = "#212121"
    var toolbarTextColor: String    = "#FFFFFF"
    var toolbarIconColor: String    = "#FFFFFF"
    var backgroundColor : String    = "#424242"
    var progressIndicatorColor: String = "#009688"
    var selectedIndicatorColor: String = "#1976D2"

    var showCamera          = false
    var includeVideos = false
    var singleSelect        = false
    var sortImages          = false
    var hideBottomBar       = false
    var maxSelectCount      = Int.MAX_VALUE

    var folderGridCount     = GridCount(2, 4)
    var imageGridCount      = GridCount(3, 5)
    /**
     * These three stay null until they are set or filled by initDefaults. writeString accepts null
     * and readString returns it, so null survives parcelling.
     */
    var doneText: String?   = null
    var folderTitle: String?= null
    var imageTitle: String? = null

    var cameraFolder: String? = null
    /**
     * Parcelled by enum name and restored with valueOf, so renaming a RootDirectory constant makes
     * older parcels fail with IllegalArgumentException.
     */
    var rootDirectory         = RootDirectory.DCIM

    var appTitle: String?   = null
    var returnAfterCapture  = false
    /**
     * The Parcel constructor appends to this initial empty list rather than replacing it.
     */
    var selectedImages      = ArrayList<Image>()

    /**
     * Keeps every default. The Parcel constructor also starts from here via this() before it
     * overwrites the fields.
     */
    constructor()

    /**
     * Overwrites every field. selectedImages keeps a reference to the caller's list, so later
     * changes to that list show up here.
     */
    constructor(
        statusBarColor: String,
        lightStatusBar: Boolean,
        toolbarColor: String,
        toolbarTextColor: String,
        toolbarIconColor: String,
        backgroundColor: String,
        progressIndicatorColor: String,
        selectedIndicatorColor: String,
        showCamera: Boolean,
        includeVideos: Boolean,
        singleSelect: Boolean,
        sortImages: Boolean,
        hideBottomBar: Boolean,
        maxSelectCount: Int,
        folderGridCount: GridCount,
        imageGridCount: GridCount,
        doneText: String?,
        folderTitle: String?,
        imageTitle: String?,
        cameraFolder: String?,
        rootDirectory: RootDirectory,
        appTitle: String?,
        returnAfterCapture: Boolean,
        selectedImages: ArrayList<Image>
    ) {
        this.statusBarColor   = statusBarColor
        this.lightStatusBar   = lightStatusBar
        this.toolbarColor     = toolbarColor
        this.toolbarTextColor = toolbarTextColor
        this.toolbarIconColor = toolbarIconColor
        this.backgroundColor  = backgroundColor
        this.progressIndicatorColor = progressIndicatorColor
        this.selectedIndicatorColor = selectedIndicatorColor

        this.showCamera     = showCamera
        this.includeVideos  = includeVideos
        this.singleSelect   = singleSelect
        this.sortImages     = sortImages
        this.hideBottomBar  = hideBottomBar
        this.maxSelectCount = maxSelectCount

        this.folderGridCount = folderGridCount
        this.imageGridCount  = imageGridCount

        this.doneText    = doneText
        this.folderTitle = folderTitle
        this.imageTitle  = imageTitle

        this.cameraFolder  = cameraFolder
        this.rootDirectory = rootDirectory

        this.appTitle = appTitle
        this.returnAfterCapture = returnAfterCapture
        this.selectedImages = selectedImages
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any non-zero int decodes as
     * true, and !! on strings and nested objects throws NullPointerException if the parcel holds
     * null there.
     */
    private constructor(parcel: Parcel): this() {
        statusBarColor   = parcel.readString()!!
        lightStatusBar   = parcel.readInt() != 0
        toolbarColor     = parcel.readString()!!
        toolbarTextColor = parcel.readString()!!
        toolbarIconColor = parcel.readString()!!
        backgroundColor  = parcel.readString()!!
        progressIndicatorColor = parcel.readString()!!
        selectedIndicatorColor = parcel.readString()!!

        showCamera     = parcel.readInt() != 0
        includeVideos  = parcel.readInt() != 0
        singleSelect   = parcel.readInt() != 0
        sortImages     = parcel.readInt() != 0
        hideBottomBar  = parcel.readInt() != 0
        maxSelectCount = parcel.readInt()

        // The class loader of ImagePickerConfig is used to resolve the nested Parcelable classes.
        folderGridCount = parcel.readParcelable(ImagePickerConfig::class.java.classLoader)!!
        imageGridCount  = parcel.readParcelable(ImagePickerConfig::class.java.classLoader)!!

        doneText   = parcel.readString()
        folderTitle= parcel.readString()
        imageTitle = parcel.readString()

        cameraFolder = parcel.readString()
        rootDirectory= RootDirectory.valueOf(parcel.readString()!!)

        appTitle = parcel.readString()
        returnAfterCapture = parcel.readInt() != 0

        // The range is built once from the count int, and then that many images are read. A count
        // of 2 gives two readParcelable calls, and a count of 0 reads none.
        for (i in 0 until parcel.readInt()) {
            selectedImages.add(parcel.readParcelable(ImagePickerConfig::class.java.classLoader)!!)
        }
    }

    /**
     * Only null fields are filled, so values set earlier win and a second call changes nothing.
     */
    fun initDefaults(context: Context) {
        val resources = context.resources

        if (folderTitle == null) {
            folderTitle = resources.getString(R.string.imagepicker_title_folder)
        }
        if (imageTitle == null) {
            imageTitle = resources.getString(R.string.imagepicker_title_image)
        }
        if (doneText == null) {
            doneText = resources.getString(R.string.imagepicker_action_done)
        }

        if (appTitle == null) {
            val pm = context.packageManager
            var appInfo: ApplicationInfo? = null
            // If the package is not found, the exception is ignored and appInfo stays null.
            try {
                appInfo = pm.getApplicationInfo(context.applicationContext.packageName?:"", 0)
            } catch (ignored: PackageManager.NameNotFoundException) { }
            // Uses the application label when the lookup succeeded, otherwise the literal
            // "Camera".
            appTitle = appInfo?.let { pm.getApplicationLabel(it) } as String? ?: "Camera"
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. Adding, removing or reordering a write needs the
     * same change in the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(statusBarColor)
        out.writeInt(if (lightStatusBar) 1 else 0)
        out.writeString(toolbarColor)
        out.writeString(toolbarTextColor)
        out.writeString(toolbarIconColor)
        out.writeString(backgroundColor)
        out.writeString(progressIndicatorColor)
        out.writeString(selectedIndicatorColor)

        out.writeInt(if (showCamera) 1 else 0)
        out.writeInt(if (includeVideos) 1 else 0)
        out.writeInt(if (singleSelect) 1 else 0)
        out.writeInt(if (sortImages) 1 else 0)
        out.writeInt(if (hideBottomBar) 1 else 0)
        out.writeInt(maxSelectCount)

        out.writeParcelable(folderGridCount, flags)
        out.writeParcelable(imageGridCount, flags)

        out.writeString(doneText)
        out.writeString(folderTitle)
        out.writeString(imageTitle)

        out.writeString(cameraFolder)
        out.writeString(rootDirectory.name)

        out.writeString(appTitle)
        out.writeInt(if (returnAfterCapture) 1 else 0)

        val size = selectedImages.size
        // The count goes first so the reader knows how many images follow. Three images give the
        // int 3 followed by three nested parcelables.
        out.writeInt(size)
        for (image in selectedImages) {
            out.writeParcelable(image, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePickerConfig> = object : Parcelable.Creator<ImagePickerConfig> {
            override fun createFromParcel(source: Parcel): ImagePickerConfig {
                return ImagePickerConfig(source)
            }

            override fun newArray(size: Int): Array<ImagePickerConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
