/*
 * Exposes the Apollo ObjectType for the GraphQL object named AttachmentType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class AttachmentType {
    companion object {
        val type: ObjectType = ObjectType(name = "AttachmentType")
    }
}
