/*
 * A function object that returns null. Because its parameter is Nothing, no argument can ever be
 * passed to it.
 */
package face.yoga.skincare.app.today.skincareproducts

internal object NullResultFunction : (Nothing) -> Nothing? {
    override fun invoke(item: Nothing): Nothing? {
        return null
    }
}
