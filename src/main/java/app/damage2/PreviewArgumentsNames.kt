package app.damage2

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/**
 * The preview's arguments under the names the service page gives them: its pictures, the one shown first, the
 * inspection and its section. A retake that is enabled is the confirmed retake; a page's pictures may always be deleted.
 */
@Suppress("UNUSED_PARAMETER")
fun PreviewArguments(
    imagePath: List<PreviewItem>,
    currentPosition: Int,
    inspectionId: Int,
    isDeletable: Boolean,
    isRetakeEnabled: Boolean,
    isService: Boolean,
    initialPosition: Int,
    analyticsSection: AnalyticsDurationSection?,
) = PreviewArguments(
    items = imagePath,
    position = currentPosition,
    inspectionId = inspectionId,
    confirmedPhotoRetakeAvailable = isRetakeEnabled,
    galleryItemPosition = initialPosition,
    analyticsSectionKey = analyticsSection,
)
