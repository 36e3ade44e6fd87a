package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import mba.meet.meetmba.core.data.location.LocationService
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.core.domain.dictionary.SharedDictionariesRepository
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

/**
 * Each lookup returns a cold flow, so nothing is requested until it is collected, and every new
 * collector sends a fresh request. The services are var, so a replaced instance is used by later
 * requests.
 */
class SharedDictionariesRepositoryApi(
     var service: SharedDictionariesService,
     var huddlePlaylistsService: HuddlePlaylistsService,
     private val locationService: LocationService,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher), SharedDictionariesRepository {

    /**
     * retryWhen comes before flowOn, so the request and the retry predicate both run on
     * dispatcher, while the list reaches the collector in the collector's own context. A retry
     * re-runs the whole request, not just the failed call. Passing true makes each successful
     * request emit one list.
     */
    override fun getCompanies(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getCompaniesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getCompaniesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getIndustries(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getIndustriesFlowRequest(true,this,query, limit, offset))
            .retryWhen(getIndustriesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getInterests(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getInterestsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getInterestsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getKeywords(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getKeywordsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getKeywordsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getRequestKeywords(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getRequestKeywordsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getRequestKeywordsRetry(true))
            .flowOn(dispatcher)
    }

    /**
     * Only query reaches this request; limit and offset are accepted to fit the interface but not
     * passed on.
     */
    override fun getLocationPredictions(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getLocationPredictionsFlowRequest(true,this, query))
            .retryWhen(getLocationPredictionsRetry(true))
            .flowOn(dispatcher)
    }

    /**
     * As with predictions, only query is passed, so limit and offset have no effect here.
     */
    override fun getLocations(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getLocationsFlowRequest(true,this, query))
            .retryWhen(getLocationsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getClubs(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getClubsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getClubsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getYearGroups(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getYearGroupsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getYearGroupsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getSchoolClasses(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getSchoolClassesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getSchoolClassesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getSchoolSubjects(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getSchoolSubjectsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getSchoolSubjectsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getSchoolGrades(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getSchoolGradesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getSchoolGradesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getInstitutions(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getInstitutionsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getInstitutionsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getQualifications(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getQualificationsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getQualificationsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getCountries(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getCountriesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getCountriesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getLanguages(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getLanguagesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getLanguagesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getPositions(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getPositionsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getPositionsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getDepartments(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getDepartmentsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getDepartmentsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getEmploymentForms(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getEmploymentFormsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getEmploymentFormsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getGraduations(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getGraduationsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getGraduationsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getOrganizations(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getOrganizationsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getOrganizationsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getProfessionalDirections(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getProfessionalDirectionsFlowRequest(true,this,query,limit,offset))
            .retryWhen(getProfessionalDirectionsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getVirtualCampuses(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // This request receives neither the repository nor limit and offset; the result depends on
        // query alone.
        return flow(getVirtualCampusesFlowRequest(true,query))
            .retryWhen(getVirtualCampusesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getPlaylists(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // limit and offset are not passed, so paging has no effect on the playlists returned.
        return flow(getPlaylistsFlowRequest(true,this,query))
            .retryWhen(getPlaylistsRetry(true))
            .flowOn(dispatcher)
    }

    override fun getTimeZones(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Here offset comes before query and limit is not passed at all, unlike the other lookups.
        return flow(getTimeZonesFlowRequest(true,offset, query))
            .retryWhen(getTimeZonesRetry(true))
            .flowOn(dispatcher)
    }

    override fun getProfileTypes(query: String, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(getProfileTypesFlowRequest(true,this,query,limit,offset))
            .retryWhen(getProfileTypesRetry(true))
            .flowOn(dispatcher)
    }
}
