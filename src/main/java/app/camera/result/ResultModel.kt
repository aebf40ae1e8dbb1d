/*
 * Bundles one activity result (request code, result code, optional Intent) with the adapter,
 * repository, user, inspection and analytics section in a single value object.
 */
package app.camera.result

import android.content.Intent
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridRepository

data class ResultModel(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
    val adapter: ElbeVoAdapter,
    val model: ElbeVoGridRepository,
    val userId: Long,
    val inspectionId: Int,
    val section: AnalyticsDurationSection
)
