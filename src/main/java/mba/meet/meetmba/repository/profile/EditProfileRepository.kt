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
 * ApiError.getDefault().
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
     * Falls back to -1 when no current id is held, so cache and save calls still get an Int.
     */
    private fun getCurrentUserId() = currentUserData.id?.toInt() ?: -1

    internal suspend fun getCurrentUserFromCache() = safeCall {
        userDAO.getUser(getCurrentUserId())
    }

    fun getCurrentUserFields(): Flow<UserDTO> = flow {
        val data = apolloService.currentUserV2()
        data?.let {
            val user = userDataMapper.toDomainModel(data)
            emit(user)
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            // Waits one second between attempts. This delay runs on dispatcher because it sits
            // upstream of flowOn.
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    internal fun getCurrentUserFromNetwork(): Flow<UserDTO> = flow {
        val data = apolloService.currentUserNetwork()
        // Requires data.user to be present before mapping, but the whole data object is passed to
        // the mapper.
        data?.user?.let {
            val user = userDataMapper.toDomainModel(data)
            emit(user)
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun uploadAvatar(data: UploadAttachmentInput): Flow<UserBasicData> = flow {
        val response = apolloService.uploadAvatar(
            data.id,
            data.filename,
            data.mimeType,
            data.size
        )
        response?.uploadAvatar?.userAvatar?.fragments?.userBasicDataDTO?.let {
            // Only the avatar field is filled in. Every other UserBasicData field keeps its
            // default.
            emit(UserBasicData(avatar = it.avatar))
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveBasicData(data: UserBasicData): Flow<UserBasicData> = flow {
        val response =
            apolloService.saveBasicData(
                getCurrentUserId(),
                data.name,
                data.lastName,
                data.country ?: 0
            )
        // Succeeds only when the server returns an address id. The caller's data is echoed back
        // with currentAddress replaced by that id.
        response?.saveBasicData?.user?.currentAddress?.id?.let {
            emit(data.copy(currentAddress = it))
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun savePersonalData(data: UserPersonalData): Flow<UserPersonalData> = flow {
        val response = apolloService.savePersonalData(
            data.age,
            data.gender,
            data.nationality,
            data.nationalitySec,
            data.religion,
            data.hasChild,
            data.cityOfWorkId
        )
        // A success of false and a missing success value both throw the same error.
        response?.savePersonalData?.success?.let {
            if (it) {
                emit(data)
            }else {
                throw ApiError.getDefault()
            }
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveBusinessSchoolData(data: UserBusinessSchoolData): Flow<UserBusinessSchoolData> = flow {
        val response = apolloService.saveBusinessSchoolData(
            data.businessSchool,
            data.businessSchoolName
        )
        response?.saveBusinessSchoolData?.success?.let {
            if (it) {
                emit(data)
            }else {
                throw ApiError.getDefault()
            }
        }?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveEducationData(data: UserEducationData): Flow<UserEducationData> = flow {
        val response = apolloService.saveEducationData(
            data.college,
            data.courseName,
            data.degree,
            data.startDate?.toLong(),
            data.endDate?.toLong(),
            data.currentCollege
        )
        // Emits the record the server returns rather than the input, so fields the server sets
        // come back to the caller.
        response?.saveEducation?.education?.fragments?.userEducationDataDTO?.let {
            emit(userDataMapper.toDomainModel(it))
        }?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun deleteEducationData(educationId: Int): Flow<Unit> = flow {
        val response = apolloService.removeEducationData(educationId)
        response?.removeEducation?.success?.let {
            if (it) {
                // The cached row is removed only after the server confirms success. A failed or
                // retried request leaves the cache unchanged.
                userDAO.deleteUserEducation(getCurrentUserId(), educationId)
                emit(Unit)
            } else {
                throw ApiError.getDefault()
            }
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveProfessionData(data: UserProfessionData): Flow<UserProfessionData> = flow {
        val response = apolloService.saveProfessionData(
            data.companyId,
            data.companyName,
            data.position,
            data.startDate?.toLong(),
            data.endDate?.toLong(),
            data.currentCompany
        )
        response?.saveProfession?.profession?.fragments?.userProfessionDataDTO?.let {
            emit(userDataMapper.toDomainModel(it))
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun deleteProfessionData(professionId: Int): Flow<Unit> = flow {
        val response = apolloService.removeProfessionData(professionId)
        // Only the server is asked to delete. Unlike deleteEducationData, no cache row is removed
        // here.
        response?.removeProfession?.success?.let {
            if (it) {
                emit(Unit)
            } else {
                throw ApiError.getDefault()
            }
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveProfessionalDirectionData(data: List<UserProfessionalDirectionData>): Flow<List<UserProfessionalDirectionData>> = flow {
        // Directions with a null id are dropped from the request, not sent.
        val ids = data.mapNotNull { item ->
            item.id
        }
        val response = apolloService.saveProfessionalDirectionsData(
            ids.toIntArray()
        )
        // The emitted list is what the server returns, not the input list.
        response?.saveProfessionalDirection?.professionalDirections?.map { item ->
            item.fragments.userProfessionalDirectionDataDTO.run {
                UserProfessionalDirectionData(
                    id = this.id,
                    title = this.title
                )
            }
        }?.let {
            emit(it)
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveInterestData(data: List<UserInterestData>): Flow<List<UserInterestData>> = flow {
        // Interests with a null id are sent as 0, unlike professional directions, which drop them.
        val response = apolloService.saveInterestData(
            data.map { item ->
                item.id ?: 0
            }.toIntArray()
        )
        response?.saveInterest?.interests?.map { item ->
            item.fragments.userInterestDataDTO.run {
                UserInterestData(
                    id = this.id,
                    title = this.title
                )
            }
        }?.let {
            emit(it)
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveContactDetailsData(data: UserContactDetailsData): Flow<UserContactDetailsData> = flow {
        val response = apolloService.saveContactDetailsData(
            data.email,
            data.phone,
            data.linkedinUrl
        )
        response?.saveContactDetails?.success?.let {
            if (it) {
                emit(data)
            }else {
                throw ApiError.getDefault()
            }
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun saveFyiData(data: UserFyiData): Flow<UserFyiData> = flow {
        val response = apolloService.saveFyiData(
            data.company,
            data.story,
            data.expect
        )
        response?.saveFYI?.fyi?.fragments?.userFyiDataDTO?.let {
            emit(userDataMapper.toDomainModel(it))
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun savePrivacySettings(data: UserPrivacySettingsData): Flow<UserPrivacySettingsData> = flow {
        val response = apolloService.savePrivacySettings(
            data.allowNotification,
            data.allowLocation
        )
        response?.savePrivacySettings?.success?.let {
            if (it) {
                emit(data)
            } else {
                throw ApiError.getDefault()
            }
        } ?: throw ApiError.getDefault()
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun getLocation(latitude: Double, longitude: Double): Flow<String> = flow {
        // Uses the first address line of the first result. A null result throws ApiError, which is
        // not retried.
        val response =
            locationService.getLastLocation(latitude, longitude)?.get(0)?.getAddressLine(0)
                ?: throw ApiError.getDefault()
        emit(response)
    }.retryWhen { cause, attempt ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000)
            true
        } else {
            false
        }
    }.flowOn(dispatcher)
}
