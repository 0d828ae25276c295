/*
 * Shows the signed-in user's card. Each load asks the view model for a new LiveData and renders
 * its Loading, Error and result values into the layout binding. The error view's retry button runs
 * the same load again.
 */
package com.dratelin.mycard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.Card
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import javax.inject.Inject

/**
 * The signed-in user's school card.
 */
@Screen("My Card")
class MyCardFragment : BaseBindingFragment() {

    @Inject
    lateinit var factory: MyCardViewModelFactory

    /**
     * Created on first use, after injection has set factory; ViewModelProvider returns the same
     * instance for this fragment.
     */
    private val viewModel: MyCardViewModel by lazy {
        ViewModelProvider(this, factory)[MyCardViewModel::class.java]
    }

    override val layoutId: Int = R.layout.fragment_my_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewDataBinding as FragmentMyCardBinding).errorViewFragmentMyCard.setOnRetryClickListener { getCard() }
        getCard()
    }

    private fun getCard() {
        // Each call observes a new LiveData, so a retry starts a new request. Observing with
        // viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.getCard().observe(viewLifecycleOwner, Observer { resource ->
            val binding = viewDataBinding as FragmentMyCardBinding
            when (resource) {
                is Resource.Loading -> {
                    binding.progressBarFragmentMyCard.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Only a starting load hides the error view. The closing Loading(false) comes
                    // after an Error, so it leaves the error just shown in place.
                    if (resource.show) binding.errorViewFragmentMyCard.visibility = View.GONE
                }
                is Resource.Error -> {
                    binding.errorViewFragmentMyCard.visibility = View.VISIBLE
                    binding.errorViewFragmentMyCard.error = resource
                }
                else -> bind<FragmentMyCardBinding> { it?.card = resource.element<BaseWrapper<Card>>()?.data }
            }
        })
    }
}
