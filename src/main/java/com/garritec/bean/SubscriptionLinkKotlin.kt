/*
 * Kotlin class with no body and no properties, so instances carry no data.
 */
package com.garritec.bean

class SubscriptionLinkKotlin
