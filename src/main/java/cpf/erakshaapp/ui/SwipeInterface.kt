/*
 * Callbacks for four swipe directions, each given the swiped view.
 */
package cpf.erakshaapp.ui

import android.view.View

interface SwipeInterface {

    fun left2right(v: View)

    fun right2left(v: View)

    fun top2bottom(v: View)

    fun bottom2top(v: View)

}
