/*
 * Carries exactly the DatabaseApi getters and declares nothing further itself.
 */
package com.brisavia.purchaseapp.db.database

abstract class PurchaseRemoteDatabase : DatabaseApi()
