package com.brisavia.purchaseapp.featureflowmanager.api.models

/** The flow manager's step model (app.flowmodel.FlowModel) under the package the wheels page imports it from. */
typealias FlowModel = app.flowmodel.FlowModel
