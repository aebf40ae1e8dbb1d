package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import androidx.fragment.app.Fragment
import app.flow3.FlowActivityArguments
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity

/** The selection screen's start (FlowActivity.Launcher.start) under the name SelectionDialogHandler calls. */
internal fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)
