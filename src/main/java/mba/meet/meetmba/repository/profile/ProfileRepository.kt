package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.model.profile.PreviewProfileMapper
import mba.meet.meetmba.model.profile.ProfileDataMapper
import mba.meet.meetmba.model.profile.UserDataMapper
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.UserProfileWrapper
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.network.profile.ProfileApolloService
import mba.meet.meetmba.room.dao.UserDAO
import mba.meet.meetmba.storage.ProfileStorageService
import java.net.UnknownHostException

class ProfileRepository constructor(
    private val apolloService: ProfileApolloService,
    private val userDAO: UserDAO,
    private val profileStorageService: ProfileStorageService,
    currentUserData: CurrentUserData,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher) {
    private val currentUserId = currentUserData.getId()

    private val profileDataMapper: ProfileDataMapper = ProfileDataMapper()
    private val userDataMapper: UserDataMapper = UserDataMapper()
    private val previewDataMapper: PreviewProfileMapper = PreviewProfileMapper()

    fun checkIfCacheAvailable(userId: Int) = profileStorageService.checkIfCacheAvailable(userId)

    private suspend fun getUserFromCache(id: Int): UserProfileWrapper? {
        // A user missing from the local database yields null, so callers go straight to the
        // network.
        val userDTO = safeCall { userDAO.getUser(id) }

        userDTO ?: return null

        // Without a current user id, the shared directions and interests are passed as null.
        val currentUserDto = currentUserId?.let {
            safeCall { userDAO.getUser(currentUserId) }
        }

        val data = profileDataMapper.parse(
            userDTO,
            currentUserDto?.professionalDirections,
            currentUserDto?.interests
        )

        return UserProfileWrapper(
            userDTO.basicData,
            userDTO.officialProfile.isOfficialProfile,
            data
        )
    }

    private fun filterProfileData(
        requestedPrivacy: UserPrivacySettings?,
        data: List<ProfileSectionItem>,
        userDTO: UserDTO
    ): List<ProfileSectionItem> {
        // With no requested privacy, or no privacy settings on the user, all sections are kept.
        requestedPrivacy ?: return data
        val availableSections = userDTO.privacySettings ?: return data

        return previewDataMapper.parse(
            requestedPrivacy,
            data,
            availableSections,
            userDTO.education,
            userDTO.professions
        )
    }

    private fun addFyiItem(
        data: List<ProfileSectionItem>,
        requestedPrivacy: UserPrivacySettings,
        fyiData: UserFyiData
    ): List<ProfileSectionItem> {
        // indexOfFirst gives -1 when there is no avatar, so the FYI item goes first (index 0);
        // otherwise it goes right after the avatar.
        val personalIndex = data.indexOfFirst { it is ProfileSectionItem.Personal.Avatar } + 1
        val fyiMessage = when (requestedPrivacy) {
            // OnlyMe never shows a FYI note, so the list comes back unchanged.
            UserPrivacySettings.OnlyMe -> return data
            UserPrivacySettings.MyNetwork -> fyiData.fyiNetwork
            UserPrivacySettings.AllNetwork -> fyiData.fyiEveryone
        }

        val profileData = data.toMutableList()

        // A null or empty message adds nothing, so the caller gets an unchanged copy.
        fyiMessage?.takeIf { it.isNotEmpty() }?.let {
            profileData.add(personalIndex, ProfileSectionItem.FYI.FYIItem(it))
        }

        return profileData
    }

    fun getUserData(id: Int) = flow {
        val cachedUser = getUserFromCache(id)
        cachedUser?.let { emit(it) }

        // Cached data is emitted first, then replaced by the network result. Any retry restarts
        // this block, so the cached value is emitted again.
        val networkUser = getUserFromNetwork(id).single()
        emit(networkUser)
    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            // Only network and unknown-host failures are retried, one second apart, with no
            // attempt limit. Other errors reach the collector.
            delay(1_000)
            true
        } else false
    }
        .flowOn(dispatcher)

    private fun getUserFromNetwork(id: Int) = flow {
        // A missing profile is an API error, not a network one, so it is not retried.
        val dto = apolloService.getProfile(id).profile ?: throw ApiError.default

        val data = profileDataMapper.parse(
            dto
        )

        val profileDTO = UserProfileWrapper(
            userBasicData = dto.basicData,
            isOfficialProfile = dto.officialProfile.isOfficialProfile,
            data = data
        )
        // The user is cached only when the server returned an id.
        val userDTO = dto.basicData.id?.let { userDataMapper.parse(it, dto) }

        userDTO?.let { userDAO.insert(it) }

        emit(profileDTO)
    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(1_000)
            true
        } else false
    }
        .flowOn(dispatcher)


    fun acceptConnectionGreeting(
        user: UserBasicData
    ) = flow {
        val dto = apolloService.acceptConnectionGreeting(user.id).changeConnectionState ?: throw ApiError.default

        // Both a missing status and an unsuccessful response fail before the user is changed or
        // stored.
        val relationStatus = dto.connection?.relationStatus ?: throw ApiError.default
        if (dto.success != true) throw ApiError.default

        // The caller's object is changed in place before it is saved.
        user.relationStatus = relationStatus
        userDAO.insert(user)
        emit(relationStatus)

    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(1_000)
            true
        } else false
    }
        .flowOn(dispatcher)

    fun sendConnectionGreeting(
        user: UserBasicData
    ) = flow {
            val dto = apolloService.sendConnectionGreeting(
                ConnectionGreeting.ContactSearch.value,
                user.id
            ).sendConnectionGreeting ?: throw ApiError.default

            // As with accepting, nothing is stored unless a status is present and success is true.
            val relationStatus = dto.relationStatus ?: throw ApiError.default
            if (dto.success != true) throw ApiError.default

            user.relationStatus = relationStatus
            userDAO.insert(user)
            emit(relationStatus)

    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(1_000)
            true
        } else false
    }
        .flowOn(dispatcher)

    fun getCurrentUserPreview(requestedPrivacy: UserPrivacySettings) =
        flow {
            // currentUserId is read once when the repository is built.
            val userDTO = currentUserId?.let {
                safeCall { userDAO.getUser(currentUserId) }
            }

            // Without a locally stored current user, nothing is emitted and the server is not
            // asked.
            userDTO ?: return@flow

            val data = profileDataMapper.parse(userDTO)
            val filteredData = filterProfileData(
                requestedPrivacy,
                data,
                userDTO
            )
            // The local preview is filtered by privacy and gets the FYI note; the server preview
            // that follows is used as parsed.
            val fyiData = addFyiItem(
                filteredData,
                requestedPrivacy,
                fyiData = userDTO.fyiData
            )

            emit(
                UserProfileWrapper(
                    userDTO.basicData,
                    userDTO.officialProfile.isOfficialProfile,
                    fyiData
                )
            )

            // If the server returns no preview, only the local one is seen.
            val dto = apolloService.getUserPreview(requestedPrivacy).userPreview ?: return@flow

            val previewData = profileDataMapper.parse(dto)

            emit(
                UserProfileWrapper(
                    userDTO.basicData,
                    userDTO.officialProfile.isOfficialProfile,
                    previewData
                )
            )
        }.retryWhen { cause, attempt ->
            if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
                delay(1_000)
                true
            } else false
        }
            .flowOn(dispatcher)

    fun blockUser(userId: Int): Flow<UserProfileWrapper> = flow {
        apolloService.blockUser(userId)
    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(1_000)
            true
        } else false
    }
        .flowOn(dispatcher)
}
