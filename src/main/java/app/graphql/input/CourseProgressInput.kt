/*
 * GraphQL input pairing a course id with an untyped progress value.
 */
package app.graphql.input

data class CourseProgressInput(
  val id: String,
  val progress: Any,
)
