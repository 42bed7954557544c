/*
 * Declares an object with no members, visible only inside this file.
 */
package face.yoga.skincare.data.db

private object SchemaPlaceholderTwo
