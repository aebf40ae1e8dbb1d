/*
 * Names the actions that can be taken on a car. Blank lines split the constants into groups.
 */
package com.brisavia.purchaseapp.db.common.models

enum class CarActionNameType {
    ADD_TO_AUTO1_AUCTION,
    ADD_TO_AUTO1_DIRECT_AUCTION,
    ACCEPT_BID,
    DECREASE_EXPECTED_PRICE,
    ACCEPT_PRICE,
    REJECT_OFFER,
    RE_RUN_AUTO1_AUCTION,
    RE_RUN_AUTO1_DIRECT_AUCTION,
    EDIT_PRICE_INDICATOR,

    ADD_TO_FULL_EVALUATION,

    ACCEPT_GUARANTEED_PRICE,
    REJECT_GUARANTEED_PRICE,

    REQUEST_TRANSPORT, ;
}
