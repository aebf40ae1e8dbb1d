/*
 * Plain data holder whose equality and copy cover all five fields, including carPartTk.
 */
package com.brisavia.purchaseapp.db.dratator.models

data class DamageTypeEntity(
  val id: String,
  val translationKey: String,
  val value: String,
  val qualityArea: String,
  val carPartTk: String
)
