/*
 * An exception with no message, cause or fields, told apart from other failures only by its type.
 */
package com.brisavia.purchaseapp.featureoverviewpi.domain.usecase

class SyncError : Exception()
