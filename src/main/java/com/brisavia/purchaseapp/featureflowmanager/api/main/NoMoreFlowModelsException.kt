/*
 * Error marking that no flow models remain; the activity treats it as completion and returns the
 * carried models.
 */
package com.brisavia.purchaseapp.featureflowmanager.api.main

import app.flowmodel.FlowModel

class NoMoreFlowModelsException(val flowModels: ArrayList<FlowModel>) : Exception()
