package evaluation

// The evaluation repository that app.evaluation3's tasks take stands in package sj; app.di's definitions import it from here.
typealias EvaluationRepository = sj.EvaluationRepository
