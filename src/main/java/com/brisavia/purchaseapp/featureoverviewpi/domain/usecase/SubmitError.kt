/*
 * An exception that carries the list of SubmitSection values it was built with, so a catcher can
 * read which sections are listed.
 */
package com.brisavia.purchaseapp.featureoverviewpi.domain.usecase

import app.report.action.SubmitSection

class SubmitError(val missingMutations: List<SubmitSection>) : Exception()
