/*
 * Exposes the Apollo ObjectType for the GraphQL object named AdmissionRoundType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class AdmissionRoundType {
    companion object {
        val type: ObjectType = ObjectType(name = "AdmissionRoundType")
    }
}
