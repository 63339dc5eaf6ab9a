/*
 * Dagger scope: bindings marked with it share one instance within a component annotated the same
 * way.
 */
package cpf.erakshaapp.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
