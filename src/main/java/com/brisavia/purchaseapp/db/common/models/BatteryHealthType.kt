package com.brisavia.purchaseapp.db.common.models

/**
 * Enum representing different battery health percentage ranges.
 */
enum class BatteryHealthType {
    /**
     * Each constant names a quarter of the health range, lowest first.
     */
    HEALTH_0_25,   // 0-25% health
    HEALTH_25_50,  // 25-50% health
    HEALTH_50_75,  // 50-75% health
    HEALTH_75_100  // 75-100% health
}
