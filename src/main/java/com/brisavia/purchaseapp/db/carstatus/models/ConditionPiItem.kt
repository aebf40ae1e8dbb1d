/*
 * Groups condition answers about a car into a mutable data class where each field may be left
 * null.
 */
package com.brisavia.purchaseapp.db.carstatus.models

/**
 * isAirConditioningOk is a String, unlike its Boolean neighbours. tuningNoteTag starts as an empty
 * list, but it may still be set to null.
 */
data class ConditionPiItem(
    var interiorConditions: String? = null,
    var exteriorConditions: String? = null,
    var isRoadWorthy: Boolean? = null,
    var hasWarningLights: Boolean? = null,
    var isEngineOk: Boolean? = null,
    var isGearboxOk: Boolean? = null,
    var isSteeringOk: Boolean? = null,
    var isSuspensionOk: Boolean? = null,
    var areBrakesOk: Boolean? = null,
    var isAirConditioningOk: String? = null,
    var tuningNoteTag: List<String>? = emptyList(),
)
