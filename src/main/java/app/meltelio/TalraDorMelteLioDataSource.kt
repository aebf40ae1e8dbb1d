package app.meltelio

import app.solrira.state.TalraDorMelteLioLoader

/** The sold-car state's source, under the name app.di17's TalraDorUseCaseModule binds it by. */
typealias TalraDorMelteLioDataSource = TalraDorMelteLioLoader
