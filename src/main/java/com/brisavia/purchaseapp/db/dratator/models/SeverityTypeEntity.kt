/*
 * Spells its car part field carPartTK, as RepairMethodEntity does, not carPartTk as
 * DamageTypeEntity does.
 */
package com.brisavia.purchaseapp.db.dratator.models

data class SeverityTypeEntity(
  val id: String,
  val translationKey: String,
  val value: String,
  val carPartTK: String,
  val qualityArea: String,
  val damageTypeTk: String
)
