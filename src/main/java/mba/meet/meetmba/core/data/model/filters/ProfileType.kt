/*
 * Lists the profile type filter options, each tied to a string resource for its label.
 */
package mba.meet.meetmba.core.data.model.filters

import androidx.annotation.StringRes
import mba.meet.meetmba.core.R

enum class ProfileType(@StringRes val title: Int) { All(R.string.profile_type_all), Official(R.string.profile_type_official), Mba(R.string.profile_type_mba) }
