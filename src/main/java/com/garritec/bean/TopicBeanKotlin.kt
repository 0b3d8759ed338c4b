package com.garritec.bean

import java.io.Serializable

class TopicBeanKotlin : Serializable {
    var id: Int = 0
    var name: String? = null
    var nodeDepth: Int = 0
    var hasChildren: Boolean = false
    var isInitiallyExpanded: Boolean = false
    var childList: List<TopicBeanKotlin>? = null
}
