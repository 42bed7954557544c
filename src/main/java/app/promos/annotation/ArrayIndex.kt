package app.promos.annotation

/**
 * Marks an Int field of a feature list element that receives the element's position in the JSON
 * array.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ArrayIndex
