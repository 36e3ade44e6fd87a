/*
 * Turns a search view model producer into a factory producer; each call builds a new
 * ViewModelFactory around the same producer.
 */
package mba.meet.meetmba.screen.huddles.list

import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

@Suppress("FunctionName")
class SearchFactoryProvider(
    private val viewModelProducer: () -> SearchViewModel,
) : () -> ViewModelFactory<SearchViewModel> {

    override fun invoke(): ViewModelFactory<SearchViewModel> {
        return ViewModelFactory(viewModelProducer)
    }
}
