package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

/**
 * Has no members; any instance carries no state.
 */
class OtherInfoHolder {
}
