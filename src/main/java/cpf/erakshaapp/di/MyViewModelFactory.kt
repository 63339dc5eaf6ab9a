/*
 * Creates ViewModels for ViewModelProvider from a Dagger multibound map that links each ViewModel
 * class to its Provider. This way every ViewModel gets its constructor dependencies from the
 * graph. An exact key match is used first. Failing that, the first entry whose class is a subtype
 * of the requested class is used. An unregistered class throws IllegalArgumentException.
 */
package cpf.erakshaapp.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MyViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                var creator: Provider<out ViewModel>? = creators[modelClass]
                // Fall back to the first registered subclass of the requested type
                if (creator == null) {
                        for (entry: Map.Entry<Class<out ViewModel>, Provider<ViewModel>> in creators.entries) {
                                // When several registered classes match, the map's iteration order
                                // decides which one is used.
                                if (modelClass.isAssignableFrom(entry.key)) {
                                        creator = entry.value
                                        break
                                }
                        }
                }
                if (creator == null) {
                        throw IllegalArgumentException("unknown model call ${modelClass}")
                }
                try {
                        return creator.get() as T
                } catch (e: Exception) {
                        // Any exception raised while the provider builds the ViewModel is rethrown
                        // wrapped in a RuntimeException.
                        throw RuntimeException(e)
                }
        }

}
