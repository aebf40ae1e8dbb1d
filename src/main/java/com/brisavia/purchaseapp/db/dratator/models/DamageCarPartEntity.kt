/*
 * Pairs a translation key and a value with a quality area; equality compares all three fields.
 */
package com.brisavia.purchaseapp.db.dratator.models

data class DamageCarPartEntity(val translationKey: String, val value: String, val qualityArea: String)
