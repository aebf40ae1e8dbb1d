package app.evaluation5

import android.content.Intent
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceItemAdapter

/** A screen result that the service page hands on (EvaluationResultRouter): the result, the page's list and inspection. */
data class ResultModel(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
    val adapter: ServiceItemAdapter,
    val params: EvaluationParams,
    val section: AnalyticsDurationSection,
)
