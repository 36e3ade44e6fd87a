/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateFCMDevice.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateFCMDevice {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateFCMDevice")
    }
}
