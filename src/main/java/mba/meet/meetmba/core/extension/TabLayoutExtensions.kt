/*
 * Gives the TabLayout's first child equal start and end padding, with clipping off so content
 * still draws across that padding.
 */
package mba.meet.meetmba.core.extension

import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

fun TabLayout.setScrollPadding(value: Int) {
    (getChildAt(0) as? ViewGroup)?.apply {
        setPadding(value, paddingTop, value, paddingBottom)
        clipChildren = false
        clipToPadding = false
    }
}
