package com.garritec.bean

class QbankResourcesKotlin {
    var basePath: String? = null
    var resourcesList: List<ResourceFileKotlin>? = null
}
