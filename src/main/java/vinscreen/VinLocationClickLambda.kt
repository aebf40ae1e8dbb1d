package vinscreen

/** The branch card's click, which opens the branch's location editor (vin.ui.handlers' VinDetailsLambda). */
typealias VinLocationClickLambda = vin.ui.handlers.VinDetailsLambda
