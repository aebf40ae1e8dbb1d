package app.additionalinfo2

import app.additionalinfo.AdditionalInfoItem

/** The rows' values under the getter names AdditionalInfoMapper reads them by. */
fun AdditionalInfoItem.SingleSelectionListItem.getSelectedItemIndex(): Int = selectedItemIndex

fun AdditionalInfoItem.SingleSelectionListItem.getList(): List<AdditionalInfoItem.NamedItem> = list

fun AdditionalInfoItem.DatePickerTextItem.getText(): String = text
