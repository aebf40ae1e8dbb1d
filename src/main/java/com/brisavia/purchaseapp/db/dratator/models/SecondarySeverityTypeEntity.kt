/*
 * Has the same six fields as SeverityTypeEntity but is a separate type, so the two are not
 * interchangeable.
 */
package com.brisavia.purchaseapp.db.dratator.models

data class SecondarySeverityTypeEntity(
  val id: String,
  val translationKey: String,
  val value: String,
  val carPartTK: String,
  val qualityArea: String,
  val damageTypeTk: String
)
