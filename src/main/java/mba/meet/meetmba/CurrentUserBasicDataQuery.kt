/*
 * Describes a GraphQL query with no variables that fetches the signed-in user's basic profile: id,
 * full name, avatar, official-profile flag, year-group calendar URL and the user's own calendar
 * URL. The Apollo runtime sends the operation text or its id and decodes the reply through
 * adapter() into Data, then CurrentUser with nested Avatar and YearGroup. rootField links the
 * selections to the schema's Query root type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CurrentUserBasicDataQuery_ResponseAdapter
import mba.meet.meetmba.selections.CurrentUserBasicDataQuerySelections

class CurrentUserBasicDataQuery : Query<CurrentUserBasicDataQuery.Data> {
    /**
     * The query holds no state, so any two instances are equal. hashCode uses the class alone to
     * stay consistent with this equality.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CurrentUserBasicDataQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Query.type
    ).selections(CurrentUserBasicDataQuerySelections.root).build()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(val currentUser: CurrentUser?) : Query.Data

    /**
     * Only id is non-null. Every other field, including the nested avatar and year group, may be
     * absent from the reply.
     */
    data class CurrentUser(
        val id: String,
        val fullName: String?,
        val avatar: Avatar?,
        val isOfficialProfile: Boolean?,
        val yearGroup: YearGroup?,
        val calendarUrl: String?
    )

    data class Avatar(val id: String, val path: String?)

    /**
     * This calendarUrl is a separate field from CurrentUser.calendarUrl, and either one can be
     * null on its own.
     */
    data class YearGroup(val calendarUrl: String?)
    companion object {
        const val OPERATION_ID: String =
            "c9253934173c98cf8538c4afd2fdd72a1c456b2fc9a6713c334302598e00c499"
        const val OPERATION_DOCUMENT: String =
            "query currentUserBasicData { currentUser { id fullName avatar { id path } isOfficialProfile yearGroup { calendarUrl } calendarUrl } }"

        const val OPERATION_NAME: String = "currentUserBasicData"
    }
}
