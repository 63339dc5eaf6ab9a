/*
 * An abstract Dagger module with no bindings; including it adds nothing to the graph.
 */
package cpf.erakshaapp.di.module

import dagger.Module

@Module
abstract class PlayerServiceBuilderModule
