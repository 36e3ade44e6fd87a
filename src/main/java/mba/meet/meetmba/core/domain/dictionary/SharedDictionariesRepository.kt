/*
 * Declares a read-only source of dictionary lists, such as languages, countries, companies, time
 * zones and keywords, that a user picks entries from. Every method has the same shape: it takes a
 * nullable query plus limit and offset, and returns a Flow of SimpleChoosingListItem lists.
 * Because of that shared shape, a caller can hold any of these methods as one function type,
 * (String?, Int, Int) -> Flow<List<SimpleChoosingListItem>>. The caller can then page through
 * whichever dictionary it needs with the same code. The interface fixes no rules for a null query,
 * for the limit and offset ranges, or for how many lists each Flow emits.
 */
package mba.meet.meetmba.core.domain.dictionary

import kotlinx.coroutines.flow.Flow

interface SharedDictionariesRepository {

    /**
     * The query is nullable, so a caller can ask for a list without any search text. Limit and
     * offset are handed on as plain Ints, and no range is enforced at this level.
     */
    fun getLanguages(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getCountries(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getCompanies(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getInterests(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getQualifications(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getIndustries(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getProfessionalDirections(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getTimeZones(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getVirtualCampuses(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getYearGroups(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getOrganizations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getEmploymentForms(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getLocations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getLocationPredictions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getPlaylists(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getProfileTypes(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getClubs(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getPositions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getGraduations(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getSchoolGrades(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getSchoolClasses(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getSchoolSubjects(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getRequestKeywords(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getInstitutions(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    fun getDepartments(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>

    /**
     * Any new dictionary should keep the same parameter list and return type, so it can be used
     * wherever the shared function type is expected.
     */
    fun getKeywords(query: String?, limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>>
}
