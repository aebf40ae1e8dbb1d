/*
 * Error that ends a flow as cancelled, carrying its models for the activity result.
 */
package com.brisavia.purchaseapp.featureflowmanager.api.main

import app.flowmodel.FlowModel

class CancelFlowException(val flowModels: ArrayList<FlowModel>) : Exception()
