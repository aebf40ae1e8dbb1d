package app.renvefen

import app.report.action.PriceAction

// User actions supported by the screen/view-model
sealed class GalvaLioAction(val action: PriceAction)
