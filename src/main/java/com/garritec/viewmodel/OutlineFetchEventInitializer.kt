/*
 * Supplies a new SingleLiveEvent for outline resource files each time it is invoked.
 */
package com.garritec.viewmodel

import com.garritec.bean.ResourceFileKotlin

object OutlineFetchEventInitializer : () -> SingleLiveEvent<ResourceFileKotlin> {
    override fun invoke(): SingleLiveEvent<ResourceFileKotlin> {
        return SingleLiveEvent()
    }
}
