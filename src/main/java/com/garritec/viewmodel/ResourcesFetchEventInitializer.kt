/*
 * Supplies a new SingleLiveEvent carrying qbank resource bundles each time it is invoked.
 */
package com.garritec.viewmodel

import com.garritec.bean.QbankResourcesKotlin

object ResourcesFetchEventInitializer : () -> SingleLiveEvent<QbankResourcesKotlin> {
    override fun invoke(): SingleLiveEvent<QbankResourcesKotlin> {
        return SingleLiveEvent()
    }
}
