/*
 * Lists the inventory categories a car can belong to.
 */
package com.brisavia.purchaseapp.db.common.models

enum class InventoryType {
    TRADE_IN,
    LEASING,
    RENTAL,
    FLEET,
    NEW,
    DAMAGED,
    OTHER
}
