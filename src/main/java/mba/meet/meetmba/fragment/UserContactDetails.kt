/*
 * Holds a user's contact fields as Apollo fragment data, all nullable, with a nested residence
 * that requires both id and name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * UserContactDetails fragment
 */
data class UserContactDetails(
  val email: String?,
  val contactEmail: String?,
  val phone: String?,
  val residence: Residence?,
  val socialMedia1: String?,
  val socialMedia2: String?
) : Fragment.Data {
  data class Residence(
    val id: String,
    val name: String
  )
}
