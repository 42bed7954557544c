package app.result

/** Common supertype of the result and status types in this package. */
interface Model
