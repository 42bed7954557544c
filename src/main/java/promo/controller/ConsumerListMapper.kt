/*
 * Turns a list of activity consumers into one consumer that runs all of them in list order.
 */
package promo.controller

import android.app.Activity
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal object ConsumerListMapper : Function<List<Consumer<Activity>>, Consumer<Activity>> {
    override fun apply(consumers: List<Consumer<Activity>>): Consumer<Activity> = ConsumerListRunner(consumers)
}
