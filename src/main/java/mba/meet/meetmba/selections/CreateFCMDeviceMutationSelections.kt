/*
 * Describes, as Apollo compiled selections, the createFcmDevice field: it passes a fixed
 * deviceType of ANDROID plus the fcmToken operation variable and reads back only a nullable
 * success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.CreateFCMDevice
import mba.meet.meetmba.type.GraphQLBoolean

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateFCMDeviceMutationSelections {
  /**
   * This is declared before root because Kotlin initialises object properties top to bottom; if
   * the order were reversed, root would be handed a null list here.
   */
  private val __createFcmDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFcmDevice",
      type = CreateFCMDevice.type
    ).arguments(listOf(
        CompiledArgument(
          name = "deviceType",
          value = "ANDROID"
        ),
        CompiledArgument(
          name = "fcmToken",
          value = CompiledVariable("fcmToken")
        )
      ))
      .selections(__createFcmDevice)
      .build()
  )
}
