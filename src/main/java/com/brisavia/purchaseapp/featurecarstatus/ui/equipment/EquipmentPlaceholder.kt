/*
 * An empty type with no members, bound as a Koin single.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

internal class EquipmentPlaceholder
