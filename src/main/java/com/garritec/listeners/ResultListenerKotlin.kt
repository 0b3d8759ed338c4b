/*
 * The result may be null or any type, so receivers check what they got.
 */
package com.garritec.listeners

/**
 * Receives the result of a helper's work, for example "CLEAR" when an index search is cleared.
 */
interface ResultListenerKotlin {
    fun onSuccess(result: Any?)
}
