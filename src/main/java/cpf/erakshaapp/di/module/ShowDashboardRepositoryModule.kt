/*
 * Adds no bindings of its own; it only pulls NetworkModule into the graph.
 */
package cpf.erakshaapp.di.module

import dagger.Module

@Module(includes = [(NetworkModule::class)])
class ShowDashboardRepositoryModule
