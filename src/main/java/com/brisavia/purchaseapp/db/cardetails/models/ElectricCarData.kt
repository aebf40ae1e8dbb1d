/*
 * Groups an electric vehicle's battery and charging answers; every field defaults to null except
 * supportingDocuments, which starts empty.
 */
package com.brisavia.purchaseapp.db.cardetails.models

import com.brisavia.purchaseapp.db.common.models.BatteryHealthType
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

/**
 * The leasing cost is an Int in minor units, so 12.50 per month is stored as 1250.
 */
data class ElectricCarData(
    val isBatteryLeased: Boolean? = null,
    val isBatteryLeasingCostAvailable: Boolean? = null,
    val batteryLeasingCostPerMonthInMinorUnits: Int? = null,
    val isBatteryConditionsReportAvailable: Boolean? = null,
    val batteryHealth: BatteryHealthType? = null,
    val hasChargingCables: Boolean? = null,
    val supportingDocuments: List<VehicleImageInput>? = emptyList(),
)
