/*
 * Lists the two service book formats, paper or digital.
 */
package com.brisavia.purchaseapp.db.common.models

enum class ServiceBookType {
    PAPER,
    DIGITAL,
}
