/*
 * One onboarding question paired with its answer, both mutable strings.
 */
package app.graphql.input

data class OnboardingScreenInput(
  var question: String,
  var answer: String,
)
