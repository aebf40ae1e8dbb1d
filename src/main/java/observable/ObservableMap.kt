package observable

/** The mapped stream that `app.feature.overview.CarInfoLoader` imports from here: it stands as `app.rx.ObservableMap`. */
typealias ObservableMap<T, R> = app.rx.ObservableMap<T, R>
