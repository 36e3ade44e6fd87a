/*
 * Exposes one suspend call per reference dictionary on a GraphQL backend. Each call builds a
 * generated Apollo query from a search string and a limit/offset page, then hands it to the
 * inherited processRequest. No state is held beyond the client passed up to ApolloService, so
 * calls can be made in any order. Three dictionaries also get a yes/no probe that fetches a single
 * entry to see whether any exist.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mba.meet.meetmba.ClubsQuery
import mba.meet.meetmba.CompaniesQuery
import mba.meet.meetmba.CountriesQuery
import mba.meet.meetmba.DepartmentsQuery
import mba.meet.meetmba.EmploymentFormsQuery
import mba.meet.meetmba.GraduationsQuery
import mba.meet.meetmba.IndustriesQuery
import mba.meet.meetmba.InstitutionsQuery
import mba.meet.meetmba.InterestsQuery
import mba.meet.meetmba.KeywordsQuery
import mba.meet.meetmba.LanguagesQuery
import mba.meet.meetmba.LocationsQuery
import mba.meet.meetmba.OrganizationsQuery
import mba.meet.meetmba.PositionsQuery
import mba.meet.meetmba.ProfessionalDirectionsQuery
import mba.meet.meetmba.ProfileTypesQuery
import mba.meet.meetmba.QualificationsQuery
import mba.meet.meetmba.RequestKeywordsQuery
import mba.meet.meetmba.SchoolClassesQuery
import mba.meet.meetmba.SchoolGradesQuery
import mba.meet.meetmba.SchoolSubjectsQuery
import mba.meet.meetmba.YearGroupsQuery
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

/**
 * The ApolloClient is only forwarded to ApolloService; this class keeps no reference to it and no
 * cache of its own.
 */
class SharedDictionariesService(
    apolloClient: ApolloClient
) : ApolloService(apolloClient) {

    /**
     * The generated query takes its arguments by position in the order limit, offset, query, which
     * differs from this method's order of query, limit, offset. Because limit and offset are both
     * Int, swapping them would still compile. Optional.Present makes Apollo send each variable
     * explicitly, even when the search string is empty, instead of omitting it.
     */
    suspend fun getCompanies(query: String, limit: Int, offset: Int) =
        processRequest(CompaniesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getIndustries(query: String, limit: Int, offset: Int) =
        processRequest(IndustriesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getInterests(query: String, limit: Int, offset: Int) =
        processRequest(InterestsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getKeywords(query: String, limit: Int, offset: Int) =
        processRequest(KeywordsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getRequestKeywords(query: String, limit: Int, offset: Int) =
        processRequest(RequestKeywordsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getLocations(query: String, limit: Int, offset: Int) =
        processRequest(LocationsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getClubs(query: String, limit: Int, offset: Int) =
        processRequest(ClubsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    /**
     * Probes with an empty search, limit 1 and offset 0, so at most one row is requested. A null
     * clubs field, a null results list and an empty list all give false; a single returned entry
     * gives true.
     */
    suspend fun areClubsAvailable() =
        !getClubs("", 1, 0).clubs?.results.isNullOrEmpty()

    suspend fun getYearGroups(query: String, limit: Int, offset: Int) =
        processRequest(YearGroupsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    /**
     * Same single-row probe as areClubsAvailable, but it reads yearGroups.results instead.
     */
    suspend fun areYearGroupsAvailable() =
        !getYearGroups("", 1, 0).yearGroups?.results.isNullOrEmpty()

    suspend fun getSchoolClasses(query: String, limit: Int, offset: Int) =
        processRequest(SchoolClassesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    /**
     * Same probe again, over schoolClasses.results; these three dictionaries are the only ones in
     * this class with such a check.
     */
    suspend fun areSchoolClassesAvailable() =
        !getSchoolClasses("", 1, 0).schoolClasses?.results.isNullOrEmpty()

    /**
     * From here on each getter repeats the getCompanies pattern and differs only in the generated
     * query class it builds. A new dictionary would follow the same three-argument shape and
     * argument order.
     */
    suspend fun getSchoolSubjects(query: String, limit: Int, offset: Int) =
        processRequest(SchoolSubjectsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getSchoolGrades(query: String, limit: Int, offset: Int) =
        processRequest(SchoolGradesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getInstitutions(query: String, limit: Int, offset: Int) =
        processRequest(InstitutionsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getQualifications(query: String, limit: Int, offset: Int) =
        processRequest(QualificationsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getCountries(query: String, limit: Int, offset: Int) =
        processRequest(CountriesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getLanguages(query: String, limit: Int, offset: Int) =
        processRequest(LanguagesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getPositions(query: String, limit: Int, offset: Int) =
        processRequest(PositionsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getDepartments(query: String, limit: Int, offset: Int) =
        processRequest(DepartmentsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getEmploymentForms(query: String, limit: Int, offset: Int) =
        processRequest(EmploymentFormsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getGraduations(query: String, limit: Int, offset: Int) =
        processRequest(GraduationsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getOrganizations(query: String, limit: Int, offset: Int) =
        processRequest(OrganizationsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    suspend fun getProfessionalDirections(query: String, limit: Int, offset: Int) =
        processRequest(ProfessionalDirectionsQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))

    /**
     * As with the others, the result is whatever processRequest yields for ProfileTypesQuery.
     * Callers read the dictionary-specific field from it, as the probes above do for clubs, year
     * groups and school classes.
     */
    suspend fun getProfileTypes(query: String, limit: Int, offset: Int) =
        processRequest(ProfileTypesQuery(Optional.Present(limit), Optional.Present(offset), Optional.Present(query)))
}
