package evaluations

import ff.CountersInfo

/** The evaluation counters by status that EvaluationStatusMapper makes: the counters the filters show (ff.CountersInfo). */
typealias EvaluationStatusCounters = CountersInfo

/** The counters of a map of counts by raw status name, as EvaluationStatusMapper folds them. */
fun EvaluationStatusCounters(counters: MutableMap<String, Int>): EvaluationStatusCounters = CountersInfo(HashMap(counters))
