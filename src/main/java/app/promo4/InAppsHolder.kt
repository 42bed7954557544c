/*
 * Holds the list of in-app definitions returned by InAppParser.
 */
package app.promo4

import inapp.InApp

class InAppsHolder(val inApps: List<InApp>)
