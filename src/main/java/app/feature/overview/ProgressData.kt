/*
 * Describes each overview section as fixed display data: a translation key for its title, an icon
 * resource and a navigation destination id. Each subclass fixes everything except status, which
 * its caller passes in, so a section's kind is given by its subclass alone. ListItemViewData
 * relies on this when it compares items by the subclass name of their progress data. The key, icon
 * and destination never change after construction.
 */
package app.feature.overview

import com.brisavia.inspectionapp.R

/**
 * status and progress are the only var fields, so they can be updated after construction; progress
 * starts from the value each subclass passes and is 0 in all but the first.
 */
sealed class ProgressData (
    var status: Int,
    val translationKey: String,
    val iconRes: Int,
    val destinationId: Int,
    var progress: Int
) {

    class CarDetailsProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_carDetails",
        iconRes = R.drawable.ic_car_details,
        destinationId = R.id.show_car_details,
        progress = R.id.show_vin_fragment
    )

    class ElbeVoProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_elbeVo",
        iconRes = R.drawable.ic_car_pictures,
        destinationId = R.id.show_car_pictures,
        progress = 0
    )

    class VelraVioProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_velraVio",
        iconRes = R.drawable.ic_car_quality,
        destinationId = R.id.show_car_quality,
        progress = 0
    )

    class CarStatusProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_carStatus",
        iconRes = R.drawable.ic_car_status,
        destinationId = R.id.show_car_status,
        progress = 0
    )

    class CustomerInfoProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_customerInfo",
        iconRes = R.drawable.ic_customer_info,
        destinationId = R.id.show_customer_info,
        progress = 0
    )

    class DocumentsProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_documents",
        iconRes = R.drawable.ic_documents,
        destinationId = R.id.show_car_service_document,
        progress = 0
    )

    class TestDriveProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_testDrive",
        iconRes = R.drawable.ic_test_drive,
        destinationId = R.id.show_test_drive,
        progress = 0
    )

    class TiresAndBrakesProgressData(status: Int) : ProgressData(
        status,
        translationKey = "carOverview_pages_tiresAndBreaks",
        iconRes = R.drawable.ic_tires,
        destinationId = R.id.show_tires_and_brakes,
        progress = 0
    )
}
