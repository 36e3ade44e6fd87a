/*
 * Provides a user's profile data from the local Room cache and the Apollo network service. It also
 * accepts and sends connection greetings, builds the current user's preview and blocks users.
 * Profile sections are built by the mappers and then trimmed to a requested privacy level, with an
 * FYI item added by privacy level. Each public operation is a cold flow run on the injected
 * dispatcher through flowOn. A retryWhen step decides whether a failed run starts again.
 */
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
    internal val apolloService: ProfileApolloService,
    internal val userDAO: UserDAO,
    internal val profileStorageService: ProfileStorageService,
    currentUserData: CurrentUserData,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher) {
    /**
     * Read once at construction and nullable, so cache lookups skip the current user's record when
     * it is null.
     */
    internal val currentUserId = currentUserData.id

    internal val profileDataMapper: ProfileDataMapper = ProfileDataMapper()
    internal val userDataMapper: UserDataMapper = UserDataMapper()
    private val previewDataMapper: PreviewProfileMapper = PreviewProfileMapper()

    fun checkIfCacheAvailable(userId: Int) = profileStorageService.checkIfCacheAvailable(userId)

    internal suspend fun getUserFromCache(id: Int): UserProfileWrapper? {
        // Returns null when the user is not cached. When the current user is absent, the mapper
        // receives null directions and interests.
        val userDTO = safeCall { userDAO.getUser(id) }

        userDTO ?: return null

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

    /**
     * Returns the input list unchanged when no privacy level is requested or the cached user has
     * no privacy settings. Only when both exist does the preview mapper filter sections.
     */
    internal fun filterProfileData(
        requestedPrivacy: UserPrivacySettings?,
        data: List<ProfileSectionItem>,
        userDTO: UserDTO
    ): List<ProfileSectionItem> {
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

    internal fun addFyiItem(
        data: List<ProfileSectionItem>,
        requestedPrivacy: UserPrivacySettings,
        fyiData: UserFyiData
    ): List<ProfileSectionItem> {
        // indexOfFirst gives -1 when there is no avatar, so the insert index becomes 0 and FYI
        // goes first. With the avatar at index 2, FYI lands at 3, right after it.
        val personalIndex = data.indexOfFirst { it is ProfileSectionItem.Personal.Avatar } + 1
        val fyiMessage = when (requestedPrivacy) {
            // OnlyMe returns the original list itself, not a copy.
            UserPrivacySettings.OnlyMe -> return data
            UserPrivacySettings.MyNetwork -> fyiData.fyiNetwork
            UserPrivacySettings.AllNetwork -> fyiData.fyiEveryone
        }

        val profileData = data.toMutableList()

        // A null or empty message leaves the copied list without an FYI item.
        fyiMessage?.takeIf { it.isNotEmpty() }?.let {
            profileData.add(personalIndex, ProfileSectionItem.FYI.FYIItem(it))
        }

        return profileData
    }

    fun getUserData(id: Int) = flow {
        userDataFlow(this, id, true)
    }.retryWhen { cause, attempt ->
        retryGetUserData(true, this, cause, attempt)
    }
        .flowOn(dispatcher)

    internal fun getUserFromNetwork(id: Int) = flow {
        fetchUserFromNetwork(this, id, true)
    }.retryWhen { cause, attempt ->
        retryGetUserFromNetwork(true, this, cause, attempt)
    }
        .flowOn(dispatcher)


    fun acceptConnectionGreeting(
        user: UserBasicData
    ) = flow {
        // Three cases throw ApiError.default: a missing state payload, a missing relation status,
        // or a success flag that is not exactly true. The relation status is checked first.
        val dto = apolloService.acceptConnectionGreeting(user.id).changeConnectionState ?: throw ApiError.default

        val relationStatus = dto.connection?.relationStatus ?: throw ApiError.default
        if (dto.success != true) throw ApiError.default

        // Mutates the caller's user object before caching it. This way, the emitted status and the
        // stored row agree.
        user.relationStatus = relationStatus
        userDAO.insert(user)
        emit(relationStatus)

    }.retryWhen { cause, attempt ->
        if ((cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
            true
        } else false
    }
        .flowOn(dispatcher)

    fun sendConnectionGreeting(
        user: UserBasicData
    ) = flow {
        sendConnectionGreetingFlow(this, true, user)
    }.retryWhen { cause, _ ->
        retryConnectionGreeting(true, cause)
    }
        .flowOn(dispatcher)

    fun getCurrentUserPreview(requestedPrivacy: UserPrivacySettings) =
        flow {
            // Built from the locally stored current user, filtered by the requested privacy.
            currentUserPreviewFlow(this, true, requestedPrivacy)
        }.retryWhen { cause, _ ->
            currentUserPreviewRetry(true, cause)
        }
            .flowOn(dispatcher)

    /**
     * Unlike the other operations, the emitted type is stated explicitly as a profile wrapper.
     */
    fun blockUser(userId: Int): Flow<UserProfileWrapper> = flow {
        blockUserFlow(this, true, userId)
    }.retryWhen { cause, _ ->
        blockUserRetry(true, cause)
    }
        .flowOn(dispatcher)
}
