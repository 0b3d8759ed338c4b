/*
 * Forwards a fetched resources bundle to the view model. It posts the whole bundle first, then
 * passes its base path and file list to a callback, with nulls replaced by an empty string or an
 * empty list.
 */
package com.garritec.viewmodel

import com.garritec.bean.QbankResourcesKotlin
import com.garritec.bean.ResourceFileKotlin

/**
 * Resource file fetched success event handler
 */
class FetchResourceFilesSuccessHandler(
        private val viewModel: SyllabusViewModel,
        private val onResourcesFetched: (String, List<ResourceFileKotlin>) -> Unit) :
        (QbankResourcesKotlin) -> Unit {
    override fun invoke(qbankResources: QbankResourcesKotlin) {
        viewModel.resourcesFetchEvent.postValue(qbankResources)
        onResourcesFetched(qbankResources.basePath.orEmpty(), qbankResources.resourcesList.orEmpty())
    }
}
