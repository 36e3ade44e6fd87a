/*
 * Sends an updateAccount GraphQL mutation carrying personal details and reads back a success flag
 * and the user's personal fields. Each input is an Optional, which keeps a value left Absent apart
 * from one given as Present, including Present(null). serializeVariables hands the whole instance
 * to the generated variables adapter. adapter() decodes the reply into Data → UpdateAccount →
 * User, where User wraps the userPersonal fragment. rootField() describes that selection tree
 * under the "data" root.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.adapter.UpdatePersonalDetailsMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdatePersonalDetailsMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserPersonal
import mba.meet.meetmba.selections.UpdatePersonalDetailsMutationSelections
import mba.meet.meetmba.type.GenderType

/**
 * Every parameter defaults to Optional.Absent, so a caller names only the fields it wants to send,
 * for example UpdatePersonalDetailsMutation(location = Optional.Present("x")).
 */
public data class UpdatePersonalDetailsMutation(
  public val gender: Optional<GenderType?> = Optional.Absent,
  public val birthDate: Optional<Date?> = Optional.Absent,
  public val nationalities: Optional<List<String?>?> = Optional.Absent,
  public val languages: Optional<List<String?>?> = Optional.Absent,
  public val location: Optional<String?> = Optional.Absent,
) : Mutation<UpdatePersonalDetailsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    UpdatePersonalDetailsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePersonalDetailsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = UpdatePersonalDetailsMutationSelections.root
  ).build()

  public data class Data(
    public val updateAccount: UpdateAccount?,
  ) : Mutation.Data

  /**
   * success and user are both nullable, so a reply can carry a flag with no user data, or neither.
   */
  public data class UpdateAccount(
    public val success: Boolean?,
    public val user: User?,
  )

  /**
   * __typename is non-null. userPersonal holds whatever the userPersonal fragment on UserType
   * selects.
   */
  public data class User(
    public val __typename: String,
    public val userPersonal: UserPersonal,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3e4150c155d0b7007b9ed2785baae5670aabec06c3c0be16abd34c5aa4e60743"

    /**
     * The first piece ends in "$" and the next begins with "gender", so together they form
     * $gender; the \$ escapes keep the other variables literal. The userPersonal fragment added at
     * the end returns nationalities, languages and location as objects with an id and a name.
     */
    public const val OPERATION_DOCUMENT: String = "mutation updatePersonalDetails($" +
        "gender: GenderType, \$birthDate: Date, \$nationalities: [String], \$languages: [String], \$location: String) { updateAccount(" +
        "gender: \$gender, birthDate: \$birthDate, nationalities: \$nationalities, languages: \$languages, location: \$location) { success user { __typename ...userPersonal } } }  fragment userPersonal on UserType { birthDate gender nationalities { id name } languages { id name } location { id name } }"

    public const val OPERATION_NAME: String = "updatePersonalDetails"
  }
}
