/*
 * Lists the two repair states of an accident area.
 */
package com.brisavia.purchaseapp.db.common.models

/**
 * A value's ordinal follows this order.
 */
enum class AccidentAreaRepairStatus {
    REPAIRED, NOT_REPAIRED
}
