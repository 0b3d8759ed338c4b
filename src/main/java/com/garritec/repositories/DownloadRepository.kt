/*
 * Wraps each DownloadDao call in a cold flow that emits a single Result. runCatching turns any
 * exception the DAO throws into a failure value instead of ending the flow with an error.
 */
package com.garritec.repositories

import com.garritec.bean.Lecture
import com.garritec.dao.DownloadDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The downloaded lectures kept in the Room Lecture table, each read or delete as a flow of one
 * result.
 */
class DownloadRepository(private val downloadDao: DownloadDao) {

    /**
     * There is no flowOn here, so the DAO call runs in the collector's context and the caller
     * chooses the dispatcher.
     */
    fun getAllDownloadedLectures(subscriptionId: Int): Flow<Result<List<Lecture>>> = flow {
        emit(runCatching { downloadDao.getAllDownloadedLectures(subscriptionId) })
    }

    fun getAllDownloadedLectures(): Flow<Result<List<Lecture>>> = flow {
        emit(runCatching { downloadDao.getAllDownloadedLectures() })
    }

    /** The result holds the number of rows deleted. */
    fun deleteLecture(lecture: Lecture): Flow<Result<Int>> = flow {
        // The given Lecture is passed as-is to the DAO delete.
        emit(runCatching { downloadDao.deleteLecture(lecture) })
    }
}
