package com.dradario.custompromos

import analytics.events4.EventKey

/**
 * A feature read from the "features" section of the promo config under its key.
 */
interface Feature : EventKey
