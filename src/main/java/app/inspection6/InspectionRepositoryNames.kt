package app.inspection6

import app.appointments.dao.BranchDao
import app.data.db.EntityUpdater
import app.inspection.state.InspectionDestinationMapper
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// The names under which InspectionRepositoryImpl is built and reads the stored branch.

/** InspectionRepositoryImpl under the argument names that app.di's ServiceDefinitionA passes. */
fun InspectionRepositoryImpl(
    updater: EntityUpdater,
    apolloClient: ApolloClient,
    inspectionDestinationMapper: InspectionDestinationMapper,
) = InspectionRepositoryImpl(apolloClient, updater, inspectionDestinationMapper)

/** The stored branch of that id (the DAO's observeBranchById), or null where none is stored. */
internal fun BranchDao.observeItem(id: Int): Flow<BranchEntity?> =
    flow { emit(observeBranchById(id).blockingGet()) }.flowOn(Dispatchers.IO)

/** Whether the branch takes licence plates, the one flag the stored branch keeps. */
internal val BranchEntity.isActive: Boolean get() = isLicensePlateEnabled

/** branch.Branch under the names the repository builds it by (the name, zip, phone and licence plate flag). */
internal fun Branch(
    id: Int,
    vat: Double?,
    branchName: String,
    country: String,
    city: String,
    street: String,
    zip: String,
    telephoneNumber: String?,
    email: String?,
    isActive: Boolean,
) = branch.Branch(id, branchName, country, city, street, zip, telephoneNumber, email, isActive, vat)
