package app.jalraria.domain

/** The re-run use case's params under the name the counter offer's re-run job builds them by. */
typealias ReRunCarParams = Params
