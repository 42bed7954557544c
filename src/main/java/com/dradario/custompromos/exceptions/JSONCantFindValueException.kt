/*
 * JSONException for a missing key, for example "id" gives "can't find string for key id".
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

internal class JSONCantFindValueException(value: String) :
    JSONException("can't find string for key $value")
