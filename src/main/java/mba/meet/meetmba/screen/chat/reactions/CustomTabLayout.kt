/*
 * Gives every tab in the tab strip the same minimum width, so the tabs spread evenly over the
 * screen width before the normal measure pass runs.
 */
package mba.meet.meetmba.screen.chat.reactions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import mba.meet.meetmba.R

class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        if (tabCount != 0) {
            val firstTab = getChildAt(0)
            val paddingLeft = if (firstTab is ViewGroup) {
                firstTab.paddingLeft
            } else {
                0
            }

            val displayWidth = context.resources.displayMetrics.widthPixels
            // Example: a 1080 px display with padding 0 and 3 tabs gives each tab 360 px; integer
            // division drops any remainder.
            val calculatedWidth = (displayWidth - paddingLeft * 2) / tabCount

            for (i in 0 until tabCount) {
                tabStrip.getChildAt(i).minimumWidth = calculatedWidth
            }
        }
        // This call comes last so that the minimum widths set above are applied in this measure
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
