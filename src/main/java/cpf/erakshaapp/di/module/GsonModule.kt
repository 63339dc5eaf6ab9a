/*
 * Provides one shared Gson instance for JSON conversion.
 */
package cpf.erakshaapp.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GsonModule {
    @Provides
    @Singleton
    fun providesGson(): Gson {
        // Lenient mode lets the parser accept loosely formed JSON, such as unquoted names.
        return GsonBuilder()
            .setLenient()
            .create()
    }
}
