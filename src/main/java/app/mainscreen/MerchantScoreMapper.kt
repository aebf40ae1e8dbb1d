/*
 * Converts the GraphQL merchant score fragment into the domain MerchantScore, using empty strings
 * for missing codes and translations and an empty list for missing metrics.
 */
package app.mainscreen

import app.damage.MerchantFragment
import app.domain.ListMapper
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import com.brisavia.purchaseapp.commondomain.api.MerchantScoreMetric
import com.brisavia.purchaseapp.commondomain.api.MetricTranslation

class MerchantScoreMapper : ListMapper<MerchantFragment.Score, MerchantScore>() {

    override fun map(data: MerchantFragment.Score): MerchantScore =
        data.toMerchantScore()

    private fun MerchantFragment.Score.toMerchantScore() =
        MerchantScore(
            totalScore = totalScore.toString().toFloat(),
            metrics = metrics?.map { metric ->
                MerchantScoreMetric(
                    code = metric.code.orEmpty(),
                    value = metric.value.toString().toFloat(),
                    translations = MetricTranslation(
                        header = metric.translations?.header.orEmpty(),
                        description = metric.translations?.description.orEmpty(),
                    )
                )
            }.orEmpty()
        )

}
