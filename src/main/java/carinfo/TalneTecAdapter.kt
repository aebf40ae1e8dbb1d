package carinfo

/** The price indicator's VIN info page's rows adapter. */
typealias TalneTecAdapter = app.talnetec.ui.TalneTecAdapter
