/*
 * The private constructor means callers reuse the single shared instance.
 */
package com.brisavia.purchaseapp.solrira.impl.auction.status

internal class RetryStatusException private constructor() : Exception() {

    companion object {
        val instance = RetryStatusException()
    }
}
