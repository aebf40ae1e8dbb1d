/*
 * Equality covers all six fields, so entries differing only in damageTypeTk stay distinct.
 */
package com.brisavia.purchaseapp.db.dratator.models

data class RepairMethodEntity(
  val id: String,
  val translationKey: String,
  val value: String,
  val carPartTK: String,
  val qualityArea: String,
  val damageTypeTk: String
)
