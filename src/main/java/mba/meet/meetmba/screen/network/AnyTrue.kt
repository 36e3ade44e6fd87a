package mba.meet.meetmba.screen.network

/**
 * An empty list gives false; one true entry gives true.
 */
private object AnyTrue : kotlin.Function1<List<Boolean?>, Boolean> {

    // null entries count as false
    override operator fun invoke(values: List<Boolean?>): Boolean {
        return values.any { it == true }
    }
}
