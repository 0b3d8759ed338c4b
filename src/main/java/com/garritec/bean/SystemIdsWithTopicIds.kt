/*
 * Serializable pair of mutable strings, systemId and topicIds, both required at construction.
 */
package com.garritec.bean

import java.io.Serializable

class SystemIdsWithTopicIds(var systemId: String, var topicIds: String) : Serializable
