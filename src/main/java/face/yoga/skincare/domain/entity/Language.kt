/*
 * Enumerates the four language codes that the domain layer can distinguish.
 */
package face.yoga.skincare.domain.entity

enum class Language {
    EN,
    FR,
    PT,
    ES
}
