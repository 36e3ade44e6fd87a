/*
 * Wraps the GraphQL requestKeywords query as an Apollo Query that lists keywords, optionally paged
 * by first and skip and filtered by name. The variables adapter serializes whichever of the three
 * arguments are set. The response adapter parses the reply into Data, then RequestKeywords, then a
 * list of Result entries that each carry an id and a name. The companion constants supply the
 * operation text, name and ID that the client sends.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.RequestKeywordsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.RequestKeywordsQuery_VariablesAdapter
import mba.meet.meetmba.selections.RequestKeywordsQuerySelections

public data class RequestKeywordsQuery(
  public val first: Optional<Int?> = Optional.Absent,
  public val skip: Optional<Int?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent
) : Query<RequestKeywordsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      RequestKeywordsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = RequestKeywordsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(RequestKeywordsQuerySelections.root).build()

  public data class Data(
    public val requestKeywords: RequestKeywords?
  ) : Query.Data

  public data class RequestKeywords(
    public val results: List<Result>?
  )

  public data class Result(
    public val id: String,
    public val name: String
  )

  public companion object {
    public const val OPERATION_ID: String = "a969c68affddf5a260678f6360687f5c2dceaaa78b25c3342bb11d59f1a40ef8"

    public const val OPERATION_DOCUMENT: String =
        """query requestKeywords(${"$"}first: Int, ${"$"}skip: Int, ${"$"}name: String) { requestKeywords(first: ${"$"}first, skip: ${"$"}skip, name: ${"$"}name) { results { id name } } }"""

    public const val OPERATION_NAME: String = "requestKeywords"
  }
}
