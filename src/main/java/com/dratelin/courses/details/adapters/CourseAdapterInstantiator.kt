/*
 * Creates an adapter by reflection, calling the first constructor of the given class with the type
 * and view model in that order.
 */
package com.dratelin.courses.details.adapters

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.courses.details.CourseDetailsViewModel
import kotlin.reflect.KClass

class CourseAdapterInstantiator(private val kClass: KClass<*>) {

    fun getInstance(type: String, viewModel: CourseDetailsViewModel): BaseAdapter<*> {
        @Suppress("UNCHECKED_CAST")
        return kClass.java.constructors.first().newInstance(type, viewModel) as BaseAdapter<*>
    }
}
