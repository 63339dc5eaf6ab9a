/*
 * A qualifier that tells Dagger apart from other bindings of the same type.
 */
package cpf.erakshaapp.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class PreferenceInfo
