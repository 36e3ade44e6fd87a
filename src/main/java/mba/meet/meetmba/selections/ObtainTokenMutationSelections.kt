/*
 * Describes the response of a mutation that takes an email and a password as operation variables
 * and returns a token. The root field tokenAuth selects only the non-null token string.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.ObtainJSONWebToken

object ObtainTokenMutationSelections {
    private val tokenAuth: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * tokenAuth itself is a nullable ObtainJSONWebToken, so a response may hold null there even
     * though the token inside it is non-null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tokenAuth",
            type = ObtainJSONWebToken.type
        )
        .arguments(
            listOf(
                CompiledArgument(
                    name = "email",
                    value = CompiledVariable("email")
                ),
                CompiledArgument(
                    name = "password",
                    value = CompiledVariable("password")
                )
            )
        )
        .selections(tokenAuth)
        .build()
    )
}
