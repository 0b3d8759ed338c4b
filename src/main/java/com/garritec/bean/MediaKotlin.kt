/*
 * Pairs a numeric media type id with an optional MediaType value.
 */
package com.garritec.bean

import com.garritec.util.QbankEnums

class MediaKotlin {
    var typeId: Int = 0
    var mediaType: QbankEnums.MediaType? = null
}
