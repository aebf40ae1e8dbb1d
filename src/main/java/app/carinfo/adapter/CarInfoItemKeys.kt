package app.carinfo.adapter

import app.carinfo2.CarInfoItem

/*
 * The car info rows' text keys under the names the PI car info rows read them by.
 */

/** The row's title text key (titleTK). */
internal val CarInfoItem.CarInfoTextItem.titleKey: String get() = titleTK

/** The header's title text key (titleTK). */
internal val CarInfoItem.HeaderItem.titleKey: String get() = titleTK

/** The input's hint text key (hintTK). */
internal val CarInfoItem.CarInfoEditItem.hintKey: String get() = hintTK
