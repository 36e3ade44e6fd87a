/*
 * Describes the refreshFcmDevice mutation, which sends a device token and reads back only a
 * nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RefreshFCMDevice

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object RefreshFCMDeviceMutationSelections {
  /**
   * success is a nullable Boolean, so a missing value has to be handled apart from false.
   */
  private val __refreshFcmDevice = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * deviceType is a fixed literal value, not a variable, so every run of this mutation sends
   * ANDROID and the caller can supply only refreshedFcmToken.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshFcmDevice",
      type = RefreshFCMDevice.type
    ).arguments(listOf(
      CompiledArgument(
        name = "deviceType",
        value = "ANDROID"
      ),
      CompiledArgument(
        name = "refreshedFcmToken",
        value = CompiledVariable("refreshedFcmToken")
      )
    )).selections(__refreshFcmDevice).build()
  )
}
