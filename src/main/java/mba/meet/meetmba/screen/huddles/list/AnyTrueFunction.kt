/*
 * Returns true if any entry in the list is true, and counts null entries as false.
 */
package mba.meet.meetmba.screen.huddles.list

internal object AnyTrueFunction : Function1<List<Boolean?>, Boolean> {

    override fun invoke(list: List<Boolean?>) : Boolean {
        var anyTrue = false

        for (value in list) {
            // Once anyTrue is set it stays true for the rest of the loop, and an empty list gives
            // false.
            if (anyTrue || (value ?: false)) {
                anyTrue = true
            }
        }

        return anyTrue
    }
}
