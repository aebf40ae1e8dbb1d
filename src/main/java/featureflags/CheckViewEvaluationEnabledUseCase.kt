package featureflags

/** Whether a duplicate's existing evaluation may be opened: the filter that the page's Koin module passes (brivaVikFilter). */
typealias CheckViewEvaluationEnabledUseCase = app.di.modules4.BrivaVikFilter
