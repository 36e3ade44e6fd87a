/*
 * Plain record of a user's named entry, with a string id and an order.
 */
package mba.meet.meetmba.model.user.v2.data

data class UserProfessionalDirectionData(
    val userId: Int,
    val id: String,
    val name: String,
    val order: Int
)
