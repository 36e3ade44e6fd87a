/*
 * Defines a GraphQL mutation that sends an email and a password to tokenAuth and reads back a
 * token string. serializeVariables passes this instance to the generated variables adapter, which
 * writes the two properties as the operation's variables. The response adapter parses the reply
 * into Data. Because this is a data class, equals and hashCode depend on both credential values.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ObtainTokenMutation_ResponseAdapter
import mba.meet.meetmba.adapter.ObtainTokenMutation_VariablesAdapter
import mba.meet.meetmba.selections.ObtainTokenMutationSelections

data class ObtainTokenMutation(
  val email: String,
  val password: String
) : Mutation<ObtainTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ObtainTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ObtainTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    ).selections(ObtainTokenMutationSelections.root)
      .build()

  /**
   * tokenAuth can be null, but when it is present its token is non-null.
   */
  data class Data(
    val tokenAuth: TokenAuth?
  ) : Mutation.Data

  data class TokenAuth(
    val token: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a6e33053c7c9f6247225ff47bedc4c03cccb92061e2fdfa978d42cff4176f93a"

    /**
     * The backslashes keep each dollar sign literal, so Kotlin does not read $email or $password
     * as string templates.
     */
    const val OPERATION_DOCUMENT: String = "mutation obtainToken(\$email: String!, \$password: String!) { tokenAuth(email: \$email, password: \$password) { token } }"

    const val OPERATION_NAME: String = "obtainToken"
  }
}
