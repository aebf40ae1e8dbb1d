/*
 * Adds nothing to DatabaseApi and exposes exactly the shared getters.
 */
package com.brisavia.purchaseapp.db.database

abstract class PurchaseConfirmedDatabase : DatabaseApi()
