package cpf.erakshaapp.ui.more.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.DidYouKnowListAdapter

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [congratulations_screen_one.newInstance] factory method to
 * create an instance of this fragment.
 */
class congratulations_screen_one : BaseFragment(), DidYouKnowListAdapter.DidYouKnowListAdapterListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    lateinit var position:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment was created without newInstance, because the position argument is
        // then missing.
        position = arguments?.getString(POSITION)!!
        // Inflate the layout for this fragment
        if (position == "1") {
            return inflater.inflate(R.layout.fragment_congratulations_one, container, false)
        }else if(position=="2"){
            return inflater.inflate(R.layout.fragment_congratulations_two, container, false)
        }else{
            return inflater.inflate(R.layout.fragment_congratulations_three, container, false)
        }
    }
    companion object {
        /**
         * Bundle key under which newInstance stores the position that onCreateView reads back.
         */
        private const val POSITION = "ui.more.congratulations.position"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *


         * @return A new instance of fragment congratulations_screen_one.
         */
        // TODO: Rename and change types and number of parameters
        fun newInstance(position:String) =
            congratulations_screen_one().apply {
                // The position is kept in the arguments bundle, not in a field, so it survives the
                // fragment being recreated.
                arguments = Bundle(1).apply {
                    putString(POSITION, position)
                }
            }
    }
}
