/*
 * Observer that shows the picker with each value it receives, including null.
 */
package mba.meet.meetmba.screen.huddles.list

import mba.meet.meetmba.view.PickerSingleView

internal class ObservePickerShowLambda(private val view: PickerSingleView) : Function1<Int?,Unit> {

    override fun invoke(integer: Int?) {
        view.show(integer)
    }
}
