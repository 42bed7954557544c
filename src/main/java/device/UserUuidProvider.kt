/*
 * Supplies a string identifier for the current user.
 */
package device

interface UserUuidProvider {
    val userUuid: String
}
