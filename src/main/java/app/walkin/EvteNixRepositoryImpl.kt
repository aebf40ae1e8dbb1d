/*
 * Implements the walk-in customer repository in two ways. Saving and loading work against the
 * local appointment table, looked up by inspection id. Creating a walk-in inspection and updating
 * its customer are sent as GraphQL mutations through Apollo. Both remote calls give back the
 * inspection id from the response, or null when the call throws or any part of the response is
 * missing. The local and remote paths share no state, so callers decide whether to run both and in
 * what order.
 */
package app.walkin

import app.graphql.operations.CreateWalkinInspectionMutation
import app.graphql.operations.UpdateEvteNixMutation
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import app.data.db.EntityUpdater as AppDatabase
import com.apollographql.apollo3.ApolloClient
import app.vehicle2.EvteNixInput
import evtenix.CreateWalkingCustomerParams
import evtenix.LoadWalkingCustomerParams
import evtenix.LoadEvteNixDataState
import evtenix.UpdateWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import evtenix.WalkingCustomerRepository

class EvteNixRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val apolloClient: ApolloClient
) : WalkingCustomerRepository {

    override suspend fun updateWalkingCustomer(param: UpdateWalkingCustomerParams) {
        // Every step below runs against this database object, using its appointment DAO for both
        // the read and the write.
        appDatabase.appDatabaseManager.database.run {
            // When no appointment is stored for the inspection id, the let block is skipped and
            // the call returns without writing or signalling anything.
            appointmentActionStateDao().getAppointmentByIdState(param.inspectionId)?.let {
                val customer = param.customer
                // Only name, zip, phone and email come from the edit; salutation, seller type and
                // company name are kept from the stored customer.
                val appointmentCustomer = AppointmentCustomer(
                    firstName = customer.firstName,
                    lastName = customer.lastName,
                    salutation = it.customer.salutation,
                    sellerType = it.customer.sellerType,
                    zipCode = customer.zip,
                    companyName = it.customer.companyName,
                    mobile = customer.phone,
                    email = customer.email
                )
                // A new entity is built from the stored appointment with every field copied except
                // customer, so lastChangedTime and status stay exactly as they were stored.
                val appointmentEntity = AppointmentEntity(
                    id = it.id,
                    appointmentTime = it.appointmentTime,
                    car = it.car,
                    status = it.status,
                    leadCreatedTime = it.leadCreatedTime,
                    customer = appointmentCustomer,
                    branch = it.branch,
                    checkinTime = it.checkinTime,
                    lastChangedTime = it.lastChangedTime,
                    carStatus = it.carStatus,
                    auctionType = it.auctionType,
                    inspectionUser = it.inspectionUser,
                    counterOfferStatus = it.counterOfferStatus,
                    archived = it.archived,
                    vat = it.vat,
                    vatType = it.vatType
                )
                // This writes the rebuilt entity back through the same DAO it was read from.
                appointmentActionStateDao().updateAppointment(
                    appointment = appointmentEntity
                )
            }
        }
    }

    /**
     * An exception or a null at any step of the response chain gives null, so callers cannot tell
     * a failed request from a missing inspection id.
     */
    override suspend fun updateWalkingCustomerData(param: UpdateWalkingCustomerParams): UpdateEvteNixDataState? {
        return try {
            // Only email, names, phone and zip are sent, which matches the fields the local update
            // takes from the edit.
            apolloClient.mutation(
                mutation = UpdateEvteNixMutation(
                    inspectionId = param.inspectionId,
                    customer = EvteNixInput(
                        email = param.customer.email,
                        firstName = param.customer.firstName,
                        lastName = param.customer.lastName,
                        phone = param.customer.phone,
                        zip = param.customer.zip
                    )
                )
            ).execute().data?.updateEvteNix?.inspectionDetailsFragment?.inspectionId?.run {
                UpdateEvteNixDataState(
                    inspectionId = this
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This always returns a state object; its customer is null when no appointment matches. A
     * stored null email or mobile becomes an empty string, while names and zip are copied as
     * stored.
     */
    override suspend fun loadWalkingCustomerData(param: LoadWalkingCustomerParams): LoadEvteNixDataState? =
        LoadEvteNixDataState(customer = appDatabase.appDatabaseManager.database.appointmentActionStateDao()
            .getAppointmentByIdState(param.inspectionId)?.customer
            ?.run {
                WalkingCustomer(
                    firstName = firstName,
                    lastName = lastName,
                    email = email.orEmpty(),
                    phone = mobile.orEmpty(),
                    zip = zipCode,
                )
            })

    /**
     * This works like the update mutation but is keyed by branchId and reads
     * createWalkinInspection. The new inspection id is wrapped in the same UpdateEvteNixDataState
     * type, and the result is null on any exception or missing value.
     */
    override suspend fun createWalkingCustomer(param: CreateWalkingCustomerParams): UpdateEvteNixDataState? {
        return try {
            apolloClient.mutation(
                mutation = CreateWalkinInspectionMutation(
                    branchId = param.branchId,
                    customer = EvteNixInput(
                        email = param.customer.email,
                        firstName = param.customer.firstName,
                        lastName = param.customer.lastName,
                        phone = param.customer.phone,
                        zip = param.customer.zip
                    )
                )
            ).execute().data?.createWalkinInspection?.inspectionDetailsFragment?.inspectionId?.run {
                UpdateEvteNixDataState(
                    inspectionId = this
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
