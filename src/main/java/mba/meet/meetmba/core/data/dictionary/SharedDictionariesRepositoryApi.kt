/*
 * Implements SharedDictionariesRepository by returning, for each dictionary, a cold Flow that
 * loads one filtered page and emits it as a list of SimpleChoosingListItem. Every method follows
 * the same chain: a flow body from a dictionary-specific builder, a retryWhen guard with its
 * matching predicate, then flowOn(dispatcher). Because flowOn applies to everything upstream of
 * it, both the request and the retry decision run on that dispatcher. A null query becomes an
 * empty string before any builder sees it. Nothing is requested until a flow is collected, and
 * each collection or retry runs the body again.
 */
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
 * The constructor dispatcher is only handed to BaseRepository; the dispatcher read in each flowOn
 * is the BaseRepository member, since a plain constructor parameter is not visible inside methods.
 * Bodies that read service inside the flow lambda, as the clubs, interests and institutions ones
 * do, use its current value each time they run, so reassigning the var affects later collections.
 */
class SharedDictionariesRepositoryApi(
     var service: SharedDictionariesService,
     var huddlePlaylistsService: HuddlePlaylistsService,
     val locationService: LocationService,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher), SharedDictionariesRepository {

    /**
     * CompaniesFlow(...) is evaluated when getCompanies is called, and its result is handed to
     * flow as the body; clubs, countries and departments use the same pattern.
     */
    override fun getCompanies(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(CompaniesFlow(true, this, query.orEmpty(), limit, offset))
            .retryWhen(CompaniesRetryPredicate(true))
            .flowOn(dispatcher)
    }

    override fun getIndustries(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Inside flow { } this is the FlowCollector, so the repository has to be named as
        // this@SharedDictionariesRepositoryApi; with(...) { invoke() } runs what IndustriesFlow
        // returns as part of this flow's body.
        return flow { with(IndustriesFlow(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset)) { invoke() } }
            .retryWhen { e, _ -> shouldRetryIndustries(true, e) }
            .flowOn(dispatcher)
    }

    override fun getInterests(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { emitInterests(service, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, _ -> shouldRetryInterests(true, e) }
            .flowOn(dispatcher)
    }

    override fun getKeywords(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // In the retryWhen lambda this is the FlowCollector, so the predicate receives the
        // collector along with the cause and the zero-based attempt, which is 0 on the first
        // failure.
        return flow { emitKeywords(service, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> keywordsRetryPredicate(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getRequestKeywords(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Here this is the flow's FlowCollector, handed to the helper so it can emit into it
        // directly.
        return flow { emitRequestKeywords(this, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> requestKeywordsRetryPredicate(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getLocationPredictions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Only the query reaches locationPredictionsFlow, so limit and offset have no effect on
        // this flow.
        return flow { locationPredictionsFlow(this@SharedDictionariesRepositoryApi, true, query.orEmpty()) }
            .retryWhen { e, attempt -> locationPredictionsRetryPredicate(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getLocations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { locationsFlow(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> shouldRetryLocations(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getClubs(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // getClubsFlowRequest gets this both as receiver and as api, and reads api.service only
        // when collected; with true it emits one list per successful request, possibly empty.
        return flow(getClubsFlowRequest(true, this, query.orEmpty(), limit, offset))
            .retryWhen(ClubsRetryPredicate(true))
            .flowOn(dispatcher)
    }

    override fun getYearGroups(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { getYearGroupsFlow(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> getYearGroupsRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getSchoolClasses(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { emitSchoolClasses(this, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, _ -> schoolClassesRetryPredicate(true, e) }
            .flowOn(dispatcher)
    }

    override fun getSchoolSubjects(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Both receivers are passed explicitly: this is the collector and
        // this@SharedDictionariesRepositoryApi is the repository.
        return flow { schoolSubjectsFlow(this, true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, _ -> schoolSubjectsRetryPredicate(true, e) }
            .flowOn(dispatcher)
    }

    override fun getSchoolGrades(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { schoolGradesFlow(this, true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, _ -> schoolGradesRetryPredicate(true, e) }
            .flowOn(dispatcher)
    }

    override fun getInstitutions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // service is read when the body runs, not when getInstitutions is called.
        return flow { emitInstitutions(service, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, _ -> shouldRetryInstitutions(true, e) }
            .flowOn(dispatcher)
    }

    override fun getQualifications(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { emitQualifications(this, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> qualificationsRetryPredicate(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getCountries(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow(CountriesFlow(true, this, query.orEmpty(), limit, offset))
            .retryWhen(CountriesRetryPredicate(true))
            .flowOn(dispatcher)
    }

    override fun getLanguages(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { languagesFlow(this@SharedDictionariesRepositoryApi, true, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> languagesRetryPredicate(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getPositions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { emitPositions(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> getPositionsRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getDepartments(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // A new DepartmentsRetry(true) is created for each failure that reaches retryWhen, then
        // invoked with that cause and attempt.
        return flow(DepartmentsFlow(true, this, query.orEmpty(), limit, offset))
            .retryWhen { e, attempt -> with(DepartmentsRetry(true)) { invoke(e, attempt) } }
            .flowOn(dispatcher)
    }

    override fun getEmploymentForms(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { with(EmploymentFormsFlow(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset)) { invoke() } }
            .retryWhen { e, attempt -> with(EmploymentFormsRetry(true)) { invoke(e, attempt) } }
            .flowOn(dispatcher)
    }

    override fun getGraduations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { with(GraduationsFlow(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset)) { invoke() } }
            .retryWhen { e, attempt -> with(GraduationsRetry(true)) { invoke(e, attempt) } }
            .flowOn(dispatcher)
    }

    override fun getOrganizations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        return flow { emitOrganizations(true, this@SharedDictionariesRepositoryApi, query.orEmpty(), limit, offset) }
            .retryWhen { e, attempt -> shouldRetryOrganizations(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getProfessionalDirections(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // professionalDirectionsFlow takes offset before limit, unlike most builders here; both
        // are Int, so keep the argument order matched to its parameters.
        return flow { professionalDirectionsFlow(this, this@SharedDictionariesRepositoryApi, true, query.orEmpty(), offset, limit) }
            .retryWhen { e, attempt -> professionalDirectionsRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getVirtualCampuses(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Only the query is forwarded, so limit and offset have no effect here.
        return flow { getVirtualCampusesFlow(true, query.orEmpty()) }
            .retryWhen { e, attempt -> getVirtualCampusesRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getPlaylists(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Only the query is forwarded; limit and offset are not used.
        return flow { emitPlaylists(true, this@SharedDictionariesRepositoryApi, query.orEmpty()) }
            .retryWhen { e, attempt -> shouldRetryPlaylists(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getTimeZones(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Only offset and query are forwarded; limit is not used.
        return flow { getTimeZonesFlow(true, offset, query.orEmpty()) }
            .retryWhen { e, attempt -> getTimeZonesRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getProfileTypes(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // Same offset-before-limit order as the professional directions call.
        return flow { profileTypesFlow(this, this@SharedDictionariesRepositoryApi, true, query.orEmpty(), offset, limit) }
            .retryWhen { e, attempt -> profileTypesRetry(true, e, attempt) }
            .flowOn(dispatcher)
    }
}
