package oe

/** The role text styles ([theme.AppTextStyles]) under the name callers here import. */
typealias AppTextStyles = theme.AppTextStyles
