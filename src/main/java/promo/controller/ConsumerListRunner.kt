/*
 * Runs each wrapped consumer on the same activity in list order; an exception thrown by one stops
 * those after it.
 */
package promo.controller

import android.app.Activity
import io.reactivex.functions.Consumer

internal class ConsumerListRunner(private val consumers: List<Consumer<Activity>>) : Consumer<Activity> {
    override fun accept(activity: Activity) {
        consumers.forEach { consumer -> consumer.accept(activity) }
    }
}
