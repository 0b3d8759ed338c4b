/*
 * Supplies a new SingleLiveEvent for handout resource files each time it is invoked.
 */
package com.garritec.viewmodel

import com.garritec.bean.ResourceFileKotlin

object HandoutFetchEventInitializer : () -> SingleLiveEvent<ResourceFileKotlin> {
    override fun invoke(): SingleLiveEvent<ResourceFileKotlin> {
        return SingleLiveEvent()
    }
}
