package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.flurry.android.FlurryAgent
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * This class represents the platform of BaseFragment.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * Get layout id.
     */
    @get:LayoutRes
    protected abstract val layoutId: Int
    /**
     * Views disabled by [disableAllViews], to be re-enabled by [enableViews].
     */
    private var disabledViews: MutableList<View?>? = mutableListOf()

    /**
     * To enable [Dagger] injection.
     * Don't forget to add [Inject] annotation in its child.
     *
     * ##USE CAUTION: don't use it in super for nested inheritance.
     */
    @Inject fun setDummy(dummy: String) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen name is null when the subclass has no @Screen annotation. The event is still
        // logged, with a null value.
        val screenName = javaClass.getAnnotation(Screen::class.java)?.value
        FlurryAgent.logEvent("screen_opened", mapOf("screen_name" to screenName))
    }

    /**
     * To disable all views by grabbing all the views from the root and disabling
     * all the views under this root.
     */
    protected fun disableAllViews() {
        // The cast throws if the view is not created yet or has been destroyed, or if the root is
        // not a ViewGroup.
        disableAllViews(view as ViewGroup)
    }

    private fun disableAllViews(viewGroup: ViewGroup?) {
        val childCount = viewGroup?.childCount ?: 0
        // Nested groups are walked recursively. A leaf view that is already disabled is not
        // recorded, so enableViews leaves it disabled.
        for (i in 0 until childCount) {
            when {
                viewGroup?.getChildAt(i) is ViewGroup -> {
                    disableView(viewGroup?.getChildAt(i))
                    addViewToDisabledViews(viewGroup?.getChildAt(i))
                    disableAllViews(viewGroup?.getChildAt(i) as? ViewGroup)
                }
                viewGroup?.getChildAt(i)?.isEnabled == true -> {
                    disableView(viewGroup?.getChildAt(i))
                    addViewToDisabledViews(viewGroup?.getChildAt(i))
                }
                else -> {}
            }
        }
    }

    private fun disableView(view: View?) {
        view?.isEnabled = false
    }

    private fun addViewToDisabledViews(view: View?) {
        disabledViews?.add(view)
    }

    protected fun enableViews() {
        enableAllViews()
        // The list is cleared after re-enabling so the next disable/enable cycle starts empty.
        clearDisabledViews()
    }

    private fun enableAllViews() {
        // Only views recorded by disableAllViews are re-enabled, not every view in the tree.
        disabledViews?.forEach { view -> view?.isEnabled = true }
    }

    private fun clearDisabledViews() {
        disabledViews?.clear()
    }

    /**
     * Sets the result in the previous [NavBackStackEntry].
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @param value the result value
     */
    protected fun <T> setResult(key: String, value: T) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * Sets the result in the previous [NavBackStackEntry] and pop top of the back stack.
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @param value the result value
     */
    @Suppress("RedundantUnitReturnType")
    protected fun <T> backWithResult(key: String, value: T) {
        with(findNavController()) {
            // The result is written before popping so the previous entry holds it when it becomes
            // current. A missing previous entry drops the result but still pops.
            previousBackStackEntry?.savedStateHandle?.set(key, value)
            popBackStack()
        }
    }

    /**
     * Observes for the result from the child that sets the result in the current [NavBackStackEntry].
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @return liveData to observe for the value.
     */
    protected fun <T> onResult(key: String): LiveData<T>? {
        // Returns null when there is no current entry. A child's setResult or backWithResult under
        // the same key feeds this LiveData.
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }
}
