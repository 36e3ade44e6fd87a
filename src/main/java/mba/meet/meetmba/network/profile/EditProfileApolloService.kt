/*
 * Converts the app's profile-editing models into generated GraphQL query and mutation objects.
 * Each one is run through processRequest, inherited from ApolloService, and the method returns
 * that operation's typed Data. The methods keep no state of their own, depend on nothing but the
 * ApolloClient handed to the base class, and can be called in any order. Most fields are wrapped
 * one of two ways: Optional.presentIfNotNull leaves a null value out of the request, while
 * Optional.Present sends null explicitly. Month fields arrive as zero-based indexes and become
 * Month constants, and some text fields are turned into lists with splitToList.
 */
package mba.meet.meetmba.network.profile

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mba.meet.meetmba.CreateEducationMutation
import mba.meet.meetmba.CreateProfessionMutation
import mba.meet.meetmba.CurrentUserQuery
import mba.meet.meetmba.RemoveEducationMutation
import mba.meet.meetmba.RemoveProfessionMutation
import mba.meet.meetmba.UpdateBasicDataMutation
import mba.meet.meetmba.UpdateBusinessSchoolMutation
import mba.meet.meetmba.UpdateContactDetailsMutation
import mba.meet.meetmba.UpdateEducationMutation
import mba.meet.meetmba.UpdateFyiMutation
import mba.meet.meetmba.UpdateInterestsMutation
import mba.meet.meetmba.UpdatePersonalDetailsMutation
import mba.meet.meetmba.UpdatePrivacySettingsMutation
import mba.meet.meetmba.UpdateProfessionMutation
import mba.meet.meetmba.UpdateProfessionalDirectionsMutation
import mba.meet.meetmba.UploadUserAvatarMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.extensions.splitToList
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
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.PrivacySettingsInput
import mba.meet.meetmba.type.UploadAttachmentInput

class EditProfileApolloService(apolloClient: ApolloClient) :
    ApolloService(apolloClient) {
    /**
     * Runs CurrentUserQuery, which takes no variables.
     */
    suspend fun getCurrentUserFields(): CurrentUserQuery.Data {
        return processRequest(CurrentUserQuery())
    }

    /**
     * The prepared UploadAttachmentInput is passed to the mutation as it is, with no mapping.
     */
    suspend fun uploadAvatar(data: UploadAttachmentInput): UploadUserAvatarMutation.Data {
        return processRequest(UploadUserAvatarMutation(data))
    }

    /**
     * Both names use presentIfNotNull, so a null first or last name is left out of the mutation
     * rather than sent as null; setting only firstName touches only that argument.
     */
    suspend fun updateBasicData(data: UserBasicData): UpdateBasicDataMutation.Data {
        return processRequest(
            UpdateBasicDataMutation(
                firstName = Optional.presentIfNotNull(data.firstName),
                lastName = Optional.presentIfNotNull(data.lastName)
            )
        )
    }

    /**
     * Mixes the two Optional styles: birthDate is always sent, so a null birthDate goes out as an
     * explicit null, while gender, nationalities, languages and location are omitted when null.
     * Nationalities and languages are held as text and converted with splitToList only when
     * non-null.
     */
    suspend fun updatePersonalData(data: UserPersonalData): UpdatePersonalDetailsMutation.Data {
        return processRequest(
            UpdatePersonalDetailsMutation(
                gender = Optional.presentIfNotNull(data.gender?.toRequestType()),
                birthDate = Optional.Present(data.birthDate),
                nationalities = Optional.presentIfNotNull(data.nationalities?.splitToList()),
                languages = Optional.presentIfNotNull(data.languages?.splitToList()),
                location = Optional.presentIfNotNull(data.location)
            )
        )
    }

    /**
     * Both arguments use Optional.Present, so a null clubs or achievements value is sent as an
     * explicit null instead of being omitted; the clubs text goes through splitToList only when it
     * is non-null.
     */
    suspend fun updateBusinessSchoolData(data: UserBusinessSchoolData): UpdateBusinessSchoolMutation.Data {
        return processRequest(
            UpdateBusinessSchoolMutation(
                clubs = Optional.Present(data.clubs?.splitToList()),
                achievements = Optional.Present(data.achievements)
            )
        )
    }

    /**
     * startYear, institution and visibility are passed bare, so the mutation requires them, and
     * the other fields go out as null when unset. Months are zero-based indexes into
     * Month.values(), so 0 becomes the first declared constant. An index at or beyond the number
     * of constants throws ArrayIndexOutOfBoundsException before any request is sent.
     */
    suspend fun createEducationData(data: UserEducationData): CreateEducationMutation.Data {
        return processRequest(
            CreateEducationMutation(
                startMonth = Optional.Present(data.startMonth?.let { Month.values()[it] }),
                startYear = data.startYear,
                endMonth = Optional.Present(data.endMonth?.let { Month.values()[it] }),
                endYear = Optional.Present(data.endYear),
                institution = data.institution,
                qualification = Optional.Present(data.qualification),
                subject = Optional.Present(data.subject),
                grade = Optional.Present(data.grade),
                visibility = data.visibility.toRequestType(),
            )
        )
    }

    /**
     * Builds the same arguments as createEducationData, plus data.id, which selects the entry to
     * change; keep the two mappings in step when a field is added.
     */
    suspend fun updateEducationData(data: UserEducationData): UpdateEducationMutation.Data {
        return processRequest(
            UpdateEducationMutation(
                id = data.id,
                startMonth = Optional.Present(data.startMonth?.let { Month.values()[it] }),
                startYear = data.startYear,
                endMonth = Optional.Present(data.endMonth?.let { Month.values()[it] }),
                endYear = Optional.Present(data.endYear),
                institution = data.institution,
                qualification = Optional.Present(data.qualification),
                subject = Optional.Present(data.subject),
                grade = Optional.Present(data.grade),
                visibility = data.visibility.toRequestType(),
            )
        )
    }

    suspend fun removeEducationData(educationId: Int): RemoveEducationMutation.Data {
        return processRequest(RemoveEducationMutation(educationId))
    }

    /**
     * Most fields come from baseData, but industries and types come from the outer lists and are
     * sent as their ids, so an empty list sends an empty id list. A null startYear is replaced
     * with -1 because the argument takes a plain value: baseData.startYear = null sends startYear
     * = -1. Month indexes follow the same zero-based rule as the education methods.
     */
    suspend fun createProfessionData(data: UserProfessionData): CreateProfessionMutation.Data {
        return processRequest(
            CreateProfessionMutation(
                startMonth = Optional.Present(data.baseData.startMonth?.let { Month.values()[it] }),
                startYear = data.baseData.startYear ?: -1,
                endMonth = Optional.Present(data.baseData.endMonth?.let { Month.values()[it] }),
                endYear = Optional.Present(data.baseData.endYear),
                position = data.baseData.position,
                company = data.baseData.company,
                department = Optional.Present(data.baseData.department),
                industries = Optional.Present(data.industries.map { it.id }),
                types = Optional.Present(data.types.map { it.id }),
                address = Optional.Present(data.baseData.address),
                isCurrent = Optional.Present(data.baseData.isCurrent),
                visibility = data.baseData.visibility.toRequestType(),
            )
        )
    }

    /**
     * Mirrors createProfessionData, with baseData.id added to pick the entry; the -1 start year
     * fallback and the month mapping behave the same.
     */
    suspend fun updateProfessionData(data: UserProfessionData): UpdateProfessionMutation.Data {
        return processRequest(
            UpdateProfessionMutation(
                id = data.baseData.id,
                startMonth = Optional.Present(data.baseData.startMonth?.let { Month.values()[it] }),
                startYear = data.baseData.startYear ?: -1,
                endMonth = Optional.Present(data.baseData.endMonth?.let { Month.values()[it] }),
                endYear = Optional.Present(data.baseData.endYear),
                position = data.baseData.position,
                company = data.baseData.company,
                department = Optional.Present(data.baseData.department),
                industries = Optional.Present(data.industries.map { it.id }),
                types = Optional.Present(data.types.map { it.id }),
                address = Optional.Present(data.baseData.address),
                isCurrent = Optional.Present(data.baseData.isCurrent),
                visibility = data.baseData.visibility.toRequestType(),
            )
        )
    }

    suspend fun removeProfessionData(professionId: Int): RemoveProfessionMutation.Data {
        return processRequest(RemoveProfessionMutation(professionId))
    }

    /**
     * data.map never yields null, so presentIfNotNull here always sends the list, and an empty
     * input sends an empty list rather than leaving the argument out. Only each item's name is
     * sent.
     */
    suspend fun updateProfessionalDirectionData(data: List<UserProfessionalDirectionData>): UpdateProfessionalDirectionsMutation.Data {
        return processRequest(
            UpdateProfessionalDirectionsMutation(
                Optional.presentIfNotNull(data.map { it.name })
            )
        )
    }

    /**
     * Same shape as updateProfessionalDirectionData: only the names are sent, and the list
     * argument is always present, whether empty or not.
     */
    suspend fun updateInterestData(data: List<UserInterestData>): UpdateInterestsMutation.Data {
        return processRequest(
            UpdateInterestsMutation(
                Optional.presentIfNotNull(data.map { it.name })
            )
        )
    }

    /**
     * Every contact field is wrapped in Optional.Present, so the whole set is sent each time and a
     * null field goes out as an explicit null.
     */
    suspend fun updateContactDetailsData(data: UserContactDetailsData): UpdateContactDetailsMutation.Data {
        return processRequest(
            UpdateContactDetailsMutation(
                phone = Optional.Present(data.phone),
                residence = Optional.Present(data.residence),
                contactEmail = Optional.Present(data.contactEmail),
                socialMedia1 = Optional.Present(data.socialMedia1),
                socialMedia2 = Optional.Present(data.socialMedia2),
            )
        )
    }

    /**
     * Both flags use Optional.Present, so a null value is sent as null rather than omitted.
     */
    suspend fun updateFyiData(data: UserFyiData): UpdateFyiMutation.Data {
        return processRequest(
            UpdateFyiMutation(
                fyiNetwork = Optional.Present(data.fyiNetwork),
                fyiEveryone = Optional.Present(data.fyiEveryone),
            )
        )
    }

    /**
     * The PrivacySettingsInput object is never null, so the outer presentIfNotNull always sends
     * it. Inside it, each setting is omitted when its value is null and is otherwise converted
     * with toRequestType. The model's section field feeds the schoolClass argument, the one name
     * that differs between the two sides.
     */
    suspend fun updatePrivacySettings(data: UserPrivacySettingsData): UpdatePrivacySettingsMutation.Data {
        return processRequest(
            UpdatePrivacySettingsMutation(
                privacySettings = Optional.presentIfNotNull(
                    PrivacySettingsInput(
                        achievements = Optional.presentIfNotNull(data.achievements?.toRequestType()),
                        birthDate = Optional.presentIfNotNull(data.birthDate?.toRequestType()),
                        clubs = Optional.presentIfNotNull(data.clubs?.toRequestType()),
                        contactEmail = Optional.presentIfNotNull(data.contactEmail?.toRequestType()),
                        email = Optional.presentIfNotNull(data.email?.toRequestType()),
                        gender = Optional.presentIfNotNull(data.gender?.toRequestType()),
                        gmatScore = Optional.presentIfNotNull(data.gmatScore?.toRequestType()),
                        graduation = Optional.presentIfNotNull(data.graduation?.toRequestType()),
                        greAverage = Optional.presentIfNotNull(data.greAverage?.toRequestType()),
                        interests = Optional.presentIfNotNull(data.interests?.toRequestType()),
                        professionalDirections = Optional.presentIfNotNull(data.professionalDirections?.toRequestType()),
                        languages = Optional.presentIfNotNull(data.languages?.toRequestType()),
                        location = Optional.presentIfNotNull(data.location?.toRequestType()),
                        mbaType = Optional.presentIfNotNull(data.mbaType?.toRequestType()),
                        nationalities = Optional.presentIfNotNull(data.nationalities?.toRequestType()),
                        phone = Optional.presentIfNotNull(data.phone?.toRequestType()),
                        residence = Optional.presentIfNotNull(data.residence?.toRequestType()),
                        schoolClass = Optional.presentIfNotNull(data.section?.toRequestType()),
                        socialMedia1 = Optional.presentIfNotNull(data.socialMedia1?.toRequestType()),
                        socialMedia2 = Optional.presentIfNotNull(data.socialMedia2?.toRequestType()),
                        yearGroup = Optional.presentIfNotNull(data.yearGroup?.toRequestType()),
                    )
                ),
            )
        )
    }
}
