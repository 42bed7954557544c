package theme

/** The app colours ([app.resources4.AppColors]) under the name callers here import. */
typealias AppColors = app.resources4.AppColors
