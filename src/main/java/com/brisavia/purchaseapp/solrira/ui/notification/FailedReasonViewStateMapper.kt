/*
 * Holds the builder the view model uses to build reason items.
 */
package com.brisavia.purchaseapp.solrira.ui.notification

import solrira.notification.view.VerificationBuilder

class FailedReasonViewStateMapper(
    val builder: VerificationBuilder
)
