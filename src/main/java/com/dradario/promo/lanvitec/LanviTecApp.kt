/*
 * A sealed hierarchy of singleton objects lists the promotable apps, each pairing a package name
 * with a display name, and Custom covers any other package. The companion gathers the singletons
 * once by reflection into values, and lookups match on package name, falling back to an app the
 * caller supplies or to a Custom built from the package.
 */
package com.dradario.promo.lanvitec

import kotlin.reflect.KClass

sealed class LanviTecApp {
    abstract val packageName: String
    abstract val name: String

    object Guitar : LanviTecApp() {
        override val packageName = "com.dradario.guitar"
        override val name = "Real Guitar"
    }

    object GuitarPlay : LanviTecApp() {
        override val packageName = "com.dradario.guitar.game.player"
        override val name = "Guitar Play"
    }

    object Tuner : LanviTecApp() {
        override val packageName = "com.dradario.guitar.tuner"
        override val name = "Tuner"
    }

    object Ukulele : LanviTecApp() {
        override val packageName = "com.dradario.ukulelefree"
        override val name = "Ukulele"
    }

    object Piano : LanviTecApp() {
        override val packageName = "com.dradario.realpianofree"
        override val name = "Piano"
    }

    object PianoCrush : LanviTecApp() {
        override val packageName = "com.dradario.piano.games.music.keyboard"
        override val name = "Piano Crush"
    }

    object WeDrum : LanviTecApp() {
        override val packageName = "com.dradario.realdrum2free"
        override val name = "WeDrum"
    }

    object BeatMakerGo : LanviTecApp() {
        override val packageName = "com.dradario.drum.pads.machine"
        override val name = "Beat Maker Go"
    }

    object BeatMakerStar : LanviTecApp() {
        override val packageName = "com.dradario.beat.maker.star.dancing.rhythm.game"
        override val name = "Beat Maker Star"
    }

    object Metronome : LanviTecApp() {
        override val packageName = "com.dradario.metronomefree"
        override val name = "Metronome"
    }

    object Karaoke : LanviTecApp() {
        override val packageName = "com.dradario.karaoke"
        override val name = "Karaoke Face"
    }

    object MusicZen : LanviTecApp() {
        override val packageName = "com.dradario.relax"
        override val name = "Music Zen"
    }

    /**
     * Used for packages not in values; with no name given, the display name is the package itself,
     * so Custom("a.b") has name "a.b".
     */
    class Custom(override val packageName: String, override val name: String = packageName) : LanviTecApp()

    companion object {
        // All predefined apps, collected from the sealed object subclasses
        val values: List<LanviTecApp> = LanviTecApp::class
            .sealedSubclasses.mapNotNull(KClass<out LanviTecApp>::objectInstance)

        /**
         * Returns the first entry of values whose packageName equals the argument exactly; default
         * runs only when nothing matches.
         */
        fun findOrDefault(
            packageName: String,
            default: () -> LanviTecApp
        ): LanviTecApp {
            return values.find { it.packageName == packageName } ?: default()
        }

        /**
         * Always resolves: an unknown package such as "x.y" yields a new Custom named "x.y", so
         * two calls give distinct instances.
         */
        fun findOrCustom(packageName: String): LanviTecApp {
            return findOrDefault(packageName, default = { Custom(packageName) })
        }
    }
}
