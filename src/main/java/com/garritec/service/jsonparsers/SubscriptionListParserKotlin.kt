/*
 * Turns stored JSON into Subscription objects. Null, empty or whitespace-only input gives an empty
 * list; malformed JSON is not caught here.
 */
package com.garritec.service.jsonparsers

import com.garritec.bean.Subscription
import com.google.gson.Gson

/**
 * Reads the subscription list kept with a stored course: the JSON array the server's
 * subscriptionList call answered.
 */
object SubscriptionListParserKotlin {

    fun parse(response: String?): List<Subscription> =
        if (response.isNullOrBlank()) emptyList()
        else Gson().fromJson(response, Array<Subscription>::class.java).toList()
}
