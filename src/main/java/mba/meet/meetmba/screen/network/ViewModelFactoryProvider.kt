/*
 * Wraps the SearchViewModel producer in a new ViewModelFactory each time it is invoked, for
 * createViewModelLazy to use.
 */
package mba.meet.meetmba.screen.network

import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

class ViewModelFactoryProvider(private val producer: () -> SearchViewModel) :
    Function0<ViewModelFactory<SearchViewModel>> {
    override fun invoke(): ViewModelFactory<SearchViewModel> =
        ViewModelFactory(producer)
}
