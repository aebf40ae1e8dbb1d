/*
 * Lists the three channels in which a car can appear.
 */
package com.brisavia.purchaseapp.db.common.models

enum class CarChannelType {
    EVALUATION_DRAFT,
    MY_AUCTION,
    REMARKETING
}
