/*
 * Six fixed overview sections, each bundling a string key, a drawable resource and a navigation
 * destination id from the generated R class.
 */
package overview2

import com.brisavia.inspectionapp.R

/**
 * Declaration order sets each constant's ordinal and the order returned by values(), so reordering
 * changes both.
 */
enum class OverviewSection(val title: String, val image: Int, val itemNavigationId: Int) {

    CAR_INFORMATION("eva_app_pi_car_information",
            R.drawable.ic_car_details_pi,
            R.id.show_car_information_pi),
    ADDITIONAL_INFO("eva_app_pi_additional_info_and_service",
        R.drawable.ic_additional_info_pi,
        R.id.show_additional_info_service_pi),
    CAR_PHOTOS("eva_app_pi_car_photos",
            R.drawable.ic_photos_pi,
            R.id.show_car_pictures_pi),
    DAMAGES_CONDITIONS("eva_app_pi_damages_and_condition",
            R.drawable.ic_damages_pi,
            R.id.show_damages_and_condition_pi),
    WHEELS("eva_app_pi_wheels",
            R.drawable.ic_wheels_pi,
            R.id.show_wheels_pi),
    REPORTS("eva_app_pi_reports",
            R.drawable.ic_report_pi,
            R.id.show_host_reports_pi)

}
