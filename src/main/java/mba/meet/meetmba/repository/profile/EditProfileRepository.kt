/*
 * Wraps profile reads and edits in cold flows: each method builds a flow body that sends the
 * request, a retryWhen that decides whether to re-run that whole body after a failure, and
 * flowOn(dispatcher) so that both run on the injected dispatcher. Most bodies and retry rules are
 * handed to helper functions or callable objects that receive the collector or this repository.
 * deleteEducationData is written inline. Cached user rows in userDAO are keyed by
 * getCurrentUserId. Nothing is sent until a caller collects the returned flow.
 */
package mba.meet.meetmba.repository.profile

import android.location.Geocoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.location.LocationService
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.model.profile.UserDataMapper
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData
import mba.meet.meetmba.network.profile.EditProfileApolloService
import mba.meet.meetmba.room.dao.UserDAO
import mba.meet.meetmba.type.UploadAttachmentInput
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException

/**
 * Edits the current user's profile through the GraphQL service. Each method returns a cold flow
 * that sends its request on dispatcher. A missing or unsuccessful response surfaces as
 * ApiError.default.
 */
class EditProfileRepository(
    val apolloService: EditProfileApolloService,
    val locationService: LocationService,
    val geocoder: Geocoder,
    val userDAO: UserDAO,
    private val currentUserData: CurrentUserData,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher) {

    val userDataMapper = UserDataMapper()

    /**
     * A null id falls back to -1, so cache reads and deletes that use it then target id -1.
     */
    internal fun getCurrentUserId() = currentUserData.id?.toInt() ?: -1

    /**
     * Reads the cached row for getCurrentUserId, wrapped in safeCall from BaseRepository.
     */
    internal suspend fun getCurrentUserFromCache() = safeCall {
        userDAO.getUser(getCurrentUserId())
    }

    /**
     * retryWhen re-collects the whole upstream block, so on a retry the cached user can be emitted
     * again before the network one. The attempt count is ignored, so only the cause decides
     * whether to retry.
     */
    fun getCurrentUserFields(): Flow<UserDTO> = flow {
        // The cached user comes first, then the network one.
        currentUserFieldsFlow(this, true)
    }.retryWhen { cause, _ ->
        shouldRetryCurrentUserFields(true, cause)
    }.flowOn(dispatcher)

    internal fun getCurrentUserFromNetwork(): Flow<UserDTO> = flow {
        currentUserFromNetworkFlow(this, true)
    }.retryWhen { cause, _ ->
        shouldRetryCurrentUserFromNetwork(true, cause)
    }.flowOn(dispatcher)

    fun uploadAvatar(data: UploadAttachmentInput): Flow<UserBasicData> = flow {
        uploadAvatarFlow(this, data, true)
    }.retryWhen { cause, _ ->
        shouldRepeatUploadAvatar(true, cause)
    }.flowOn(dispatcher)

    /**
     * Inside retryWhen, this is the FlowCollector, so saveBasicDataRetry can emit a value before
     * it returns whether to retry.
     */
    fun saveBasicData(data: UserBasicData): Flow<UserBasicData> = flow {
        saveBasicDataFlow(this, true, data)
    }.retryWhen { cause, attempt ->
        saveBasicDataRetry(this, cause, attempt, true)
    }.flowOn(dispatcher)

    /**
     * The three-argument call takes the repository, so it resolves to a different function than
     * this one.
     */
    fun savePersonalData(data: UserPersonalData): Flow<UserPersonalData> = flow {
        savePersonalData(this@EditProfileRepository, data, true)
    }.retryWhen(SavePersonalDataRetry(true)).flowOn(dispatcher)

    fun saveBusinessSchoolData(data: UserBusinessSchoolData): Flow<UserBusinessSchoolData> = flow {
        saveBusinessSchoolDataFlow(this, true, data)
    }.retryWhen { cause, attempt ->
        saveBusinessSchoolDataRetry(this, cause, attempt, true)
    }.flowOn(dispatcher)

    /**
     * The retry predicate is given the collector, so it can emit before deciding.
     */
    fun saveEducationData(data: UserEducationData): Flow<UserEducationData> = flow {
        // Creates the entry when its id is -1, else updates it.
        EducationFlow(true, data, this@EditProfileRepository).emitTo(this)
    }.retryWhen { cause, attempt ->
        EducationRetryPredicate(true)(this, cause, attempt)
    }.flowOn(dispatcher)

    fun deleteEducationData(educationId: Int): Flow<Unit> = flow {
        // The chain below throws ApiError.default in three cases: the response, removeEducation or
        // success is null; success is false.
        val response = apolloService.removeEducationData(educationId)
        response?.removeEducation?.success?.let {
            if (it) {
                // The server has confirmed the removal, so the cached row is dropped before Unit
                // is emitted. If the DAO throws, the retry rule below does not match and the error
                // reaches the collector.
                userDAO.deleteUserEducation(getCurrentUserId(), educationId)
                emit(Unit)
            } else {
                throw ApiError.default
            }
        } ?: throw ApiError.default
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            // The attempt count is unused, so each ApolloNetworkException or UnknownHostException
            // waits the same DEFAULT_REPEAT_TIMEOUT_MILLIS and sends the removal again, for as
            // long as those errors keep coming.
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
            true
        } else {
            // ApiError.default and every other cause end the flow with that error.
            false
        }
    }.flowOn(dispatcher)

    /**
     * The builder block is an object here, so this refers to the repository, not the collector.
     */
    fun saveProfessionData(data: UserProfessionData): Flow<UserProfessionData> = flow(
        SaveProfessionDataFlow(true, data, this)
    ).retryWhen(SaveProfessionDataRetry(true)).flowOn(dispatcher)

    fun deleteProfessionData(professionId: Int): Flow<Unit> = flow {
        // The cached row is removed only after the server confirms success.
        deleteProfessionDataFlow(this, true, professionId)
    }.retryWhen { cause, _ ->
        shouldRetryDeleteProfessionData(true, cause)
    }.flowOn(dispatcher)

    /**
     * The retry decision looks only at the cause, as in the other single-cause predicates.
     */
    fun saveProfessionalDirectionData(data: List<UserProfessionalDirectionData>): Flow<List<UserProfessionalDirectionData>> = flow {
        saveProfessionalDirectionDataFlow(this, data, true)
    }.retryWhen { cause, _ ->
        shouldRepeatSaveProfessionalDirectionData(true, cause)
    }.flowOn(dispatcher)

    fun saveInterestData(data: List<UserInterestData>): Flow<List<UserInterestData>> = flow {
        saveInterestData(this@EditProfileRepository, data, true)
    }.retryWhen { cause, _ ->
        shouldRetrySave(true, cause)
    }.flowOn(dispatcher)

    /**
     * The collector is passed to the retry predicate so that it can emit before retrying.
     */
    fun saveContactDetailsData(data: UserContactDetailsData): Flow<UserContactDetailsData> = flow {
        ContactDetailsFlow(true, this@EditProfileRepository, data).emitTo(this)
    }.retryWhen { cause, attempt ->
        ContactDetailsRetryPredicate(true)(this, cause, attempt)
    }.flowOn(dispatcher)

    fun saveFyiData(data: UserFyiData): Flow<UserFyiData> = flow {
        saveFyiData(this@EditProfileRepository, data, true)
    }.retryWhen { cause, _ ->
        shouldRetrySave(true, cause)
    }.flowOn(dispatcher)

    /**
     * The flow block and the retry predicate are both supplied as callable objects.
     */
    fun savePrivacySettings(data: UserPrivacySettingsData): Flow<UserPrivacySettingsData> = flow(
        SavePrivacySettingsFlow(true, this, data)
    ).retryWhen(SavePrivacySettingsRetry(true)).flowOn(dispatcher)

    /**
     * The collector goes to getLocationRetry, which can therefore emit a fallback value while
     * deciding whether to retry.
     */
    fun getLocation(latitude: Double, longitude: Double): Flow<String> = flow {
        // "<city>, <country>" from the geocoder, the city from the location service if needed.
        getLocationFlow(this, true, latitude, longitude)
    }.retryWhen { cause, attempt ->
        getLocationRetry(this, cause, attempt, true)
    }.flowOn(dispatcher)

}
