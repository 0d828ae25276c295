package androidx.databinding;

import com.dratelin.data.binding.BindingAdapters;

/**
 * The data binding compiler writes this interface for each app, with a getter for every class that
 * holds binding adapters. Here one class holds them all; the binding classes call
 * {@code mBindingComponent.getBindingAdapters()}.
 */
public interface DataBindingComponent {
    BindingAdapters getBindingAdapters();
}
