package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

/** The page's flow state (the inspection's parameters), which the view model factory passes in this place. */
typealias GalleryManager = ElectricCarEvaluationState
