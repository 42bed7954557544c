/*
 * Yes-or-no answer to whether the user wants to look younger.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class LookYounger {
    YES, NO
}
