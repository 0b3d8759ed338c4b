/*
 * Supplies a new SingleLiveEvent carrying lists of downloadable files on each invocation.
 */
package com.garritec.viewmodel

import com.garritec.bean.DownloadableFile

object OnDownloadDocsInitializer : () -> SingleLiveEvent<List<DownloadableFile>> {
    override fun invoke(): SingleLiveEvent<List<DownloadableFile>> {
        return SingleLiveEvent()
    }

}
