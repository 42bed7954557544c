/*
 * Makes a MutableLiveData that delivers each value set on it at most once, so it is not re-sent to
 * observers that subscribe again later.
 */
package face.yoga.skincare.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            // compareAndSet lets only the first observer notified after a set consume the value;
            // any other observers skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because dispatch to observers happens
        // inside that call.
        pending.set(true)
        super.setValue(value)
    }
}
