package lanvitec.opener

import com.dradario.promo.lanvitec.LanviTecApp

/**
 * Opens another app of the maker from this one (the donor), with attribution for the placement.
 */
interface LanviTecOpener {
    fun openApp(donor: LanviTecApp, promoted: LanviTecApp, placement: LanviTecPlacement)
}
