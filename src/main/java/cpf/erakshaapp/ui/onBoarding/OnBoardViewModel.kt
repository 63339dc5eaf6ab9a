/*
 * Empty ViewModel with an injectable no-argument constructor; it holds no state.
 */
package cpf.erakshaapp.ui.onBoarding

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class OnBoardViewModel @Inject constructor() : ViewModel() {
}
