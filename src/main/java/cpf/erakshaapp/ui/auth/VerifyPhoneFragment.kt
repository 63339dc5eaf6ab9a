/*
 * A fragment with no code of its own beyond BaseFragment's injection and back hook.
 */
package cpf.erakshaapp.ui.auth

import cpf.erakshaapp.ui.base.BaseFragment

class VerifyPhoneFragment : BaseFragment()
