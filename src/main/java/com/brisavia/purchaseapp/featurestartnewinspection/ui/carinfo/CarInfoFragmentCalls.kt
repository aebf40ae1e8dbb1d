package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import app.carinfo.CarInfoItem

/*
 * Names that the new inspection's PI car info page calls under other names than they stand.
 */

/** The note typed into the edit row. */
internal val CarInfoItem.CarInfoEditItem.toValue: String? get() = value
