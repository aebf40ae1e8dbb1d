/*
 * Lists the overview screens, each pairing a generated navigation destination id with a label
 * string; NavigationController compares those ids with incoming positions.
 */
package app.navigation5

import com.brisavia.inspectionapp.R

enum class PiOverviewDestination(val navDestination: Int, val label: String) {
    VIN(R.id.show_pi_overview_car_id_fragment, "eva_app_pi_vin_title"),
    VIN_INFO(R.id.show_pi_overview_vin_info_fragment, "eva_app_pi_vin_info_title"),
    CAR_INFO(R.id.show_pi_overview_car_info_fragment, "eva_app_pi_car_info_title"),
    GUARANTEED_PRICE(R.id.show_pi_overview_guaranteed_price_fragment, "guaranteed_price_label")
}
