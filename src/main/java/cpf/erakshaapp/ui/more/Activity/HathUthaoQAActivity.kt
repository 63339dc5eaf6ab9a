/*
 * Shows one raised query and its answer, read from the "QUE" and "ANS" intent extras, under a
 * toolbar titled "Raised Queries". The ?. calls skip a view that is absent, and a missing extra
 * leaves the view blank.
 */
package cpf.erakshaapp.ui.more.Activity

import android.util.Log
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cpf.erakshaapp.R

import kotlinx.android.synthetic.main.activity_hath_uthao_qa.*

class HathUthaoQAActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hath_uthao_qa)
        hathuthao_toolbar.title = "Raised Queries"
        setSupportActionBar(findViewById(R.id.hathuthao_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val que = intent.getStringExtra("QUE")
        val ans = intent.getStringExtra("ANS")

        tv_h_u_que?.text = que

        tv_h_u_ans?.text = ans

        Log.e("QUE_ANS", "$que $ans")


    }

    // Pressing the toolbar's up arrow does the same as the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
