/*
 * An empty ViewModel with an injectable constructor; it holds no state.
 */
package cpf.erakshaapp.ui.lightHouse

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LightHouseViewModel @Inject constructor() : ViewModel() {
}
