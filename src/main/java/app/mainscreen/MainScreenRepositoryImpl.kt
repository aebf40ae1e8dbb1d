/*
 * Builds the stream of MainScreenInfo. App info and the user model are read once when observation
 * starts, and each merchant score from the score flow is combined with them and mapped. Scores
 * come from MerchantScoreSyncer, which is handed this repository. fetchMerchantScore runs
 * FetchMerchantScoreQuery on the IO dispatcher and wraps the outcome in a Result.
 */
package app.mainscreen

import com.apollographql.apollo3.ApolloClient
import app.info.AppInfo
import app.info.AppInfoProvider
import app.info.MainScreenInfo
import app.info.MainScreenInfoRepository
import app.login.MerchantUserSource
import app.user.data.UserModel
import app.user.data.UserRole
import app.user.data.UserStore
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext

class MainScreenRepositoryImpl(
    val apolloClient: ApolloClient,
    private val appInfoRepository: AppInfoProvider,
    val userMetaDataRepository: UserStore,
    private val mainScreenInfoMapper: MainScreenInfoMapper,
    val merchantScoreMapper: MerchantScoreMapper,
    private val authenticatedUserRepository: MerchantUserSource
) : MainScreenInfoRepository {

    override suspend fun observeMainScreenInfo(): Flow<MainScreenInfo> {
        // blockingGet waits on the calling thread until app info is available, before the flow is
        // built.
        val appInfo = appInfoRepository.getAppInfo().blockingGet()
        val userModel = loadUserModel()
        // The stored score comes first; the fetched one is stored (the score page reads it) and follows.
        val merchantScoreFlow = MerchantScoreSyncer(this).sync()
        return MainScreenFlow(merchantScoreFlow, mainScreenInfoMapper, appInfo, userModel)
    }

    private suspend fun fetchScoreOnIo(): Flow<MerchantScore> {
        // single takes the one response the query flow delivers; an empty flow or one with several
        // elements throws here.
        val scoreResponse = apolloClient.query(FetchMerchantScoreQuery()).toFlow().single()
        // A null data or userMerchant makes !! throw, which runCatching in fetchMerchantScore
        // turns into a failed Result.
        val merchantFragment = scoreResponse.data?.userMerchant?.merchantFragment!!
        // A null score gives an empty flow rather than an error: listOfNotNull drops the null, so
        // nothing is emitted.
        return listOfNotNull(merchantFragment.score?.let(merchantScoreMapper::map)).asFlow()
    }

    suspend fun fetchMerchantScore(): Result<Flow<MerchantScore>> = withContext(Dispatchers.IO) {
        runCatching { fetchScoreOnIo() }
    }

    companion object {
        /** One fetched score, on the IO dispatcher; a failed query or a missing score is a failure. */
        suspend fun fetchScoreOnIo(service: MainScreenRepositoryImpl): Result<MerchantScore> =
            service.fetchMerchantScore().mapCatching { it.single() }
    }

    private suspend fun loadUserModel(): UserModel {
        val email = userMetaDataRepository.getLocale()
        // Merchant status comes from the stored client type on both paths below.
        val isMerchant = userMetaDataRepository.clientType == UserRole.MERCHANT
        val name = userMetaDataRepository.getFullName()

        if (name.isNotEmpty()) {
            return UserModel(
                email = email, isMerchant = isMerchant, name = name
            )
        }

        // Without a stored name, fall back to the authenticated merchant user's data.
        val merchantUser = authenticatedUserRepository.loadMerchantUser()
        return UserModel(
            email = merchantUser.email, isMerchant = isMerchant, name = userMetaDataRepository.getFullName()
        )
    }

    /**
     * Each collect collects the wrapped score flow through a new MainScreenFlowCollector, with app
     * info and user model as captured in observeMainScreenInfo.
     */
    private class MainScreenFlow(
        private val flow: Flow<MerchantScore>,
        private val mainScreenInfoMapper: MainScreenInfoMapper,
        private val appInfo: AppInfo,
        private val userModel: UserModel
    ) : Flow<MainScreenInfo> {
        override suspend fun collect(collector: FlowCollector<MainScreenInfo>) {
            flow.collect(MainScreenFlowCollector(collector, mainScreenInfoMapper, appInfo, userModel))
        }
    }

    private class MainScreenFlowCollector(
        private val collector: FlowCollector<MainScreenInfo>,
        private val mainScreenInfoMapper: MainScreenInfoMapper,
        private val appInfo: AppInfo,
        private val userModel: UserModel
    ) : FlowCollector<MerchantScore> {
        override suspend fun emit(value: MerchantScore) {
            // Each score in gives one MainScreenInfo out, forwarded in order to the downstream
            // collector.
            val domainInfo = app.mainscreen.MainScreenDomainInfo(appInfo, userModel, value)
            collector.emit(mainScreenInfoMapper.map(domainInfo))
        }
    }
}
