/*
 * Unchecked exception with no message or cause, so only its type carries meaning.
 */
package com.brisavia.purchaseapp.featureevaluation.api

class SubmitVinException : RuntimeException()
