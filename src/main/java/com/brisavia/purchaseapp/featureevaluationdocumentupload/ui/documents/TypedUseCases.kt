package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import app.usecase.ParamSuspendProducer

/**
 * A use case that Koin holds as ParamSuspendProducer<*, *> under its name, as the parameter and result types that the
 * view model's constructor takes it with.
 */
@Suppress("UNCHECKED_CAST")
internal fun <P, R> ParamSuspendProducer<*, *>.typed() = this as ParamSuspendProducer<P, R>
