package app.reflect2

import analytics.events4.EventKey

/**
 * Generic over F, so each call takes a list of one EventKey subtype.
 */
interface FeatureRegistrar  {

  /**
   * register the given features
   *
   * @param features - list of features
   *
   */
  fun <F : EventKey> registerFeatures(features: List<F>)
}
