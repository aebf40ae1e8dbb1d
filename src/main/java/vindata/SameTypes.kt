package vindata

/** The VIN info rows that the start-new-inspection VIN page's state imports here; they stand in `talnetec`. */
typealias TalneTecItem = talnetec.TalneTecItem
