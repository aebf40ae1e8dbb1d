package app.di24

import app.invoice.JsonDateUtils
import vi0.a_2
import yi0.b_2

/**
 * Builds JsonDateUtils with no dependencies, so nothing is resolved here.
 */
val HelperBindingSingleton: b_2.(a_2) -> JsonDateUtils = {
    JsonDateUtils()
}
