/*
 * Adds no getters of its own; it offers only DatabaseApi's shared set.
 */
package com.brisavia.purchaseapp.db.database

abstract class PurchasePendingDatabase : DatabaseApi()
