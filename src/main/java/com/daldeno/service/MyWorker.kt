/*
 * A WorkManager worker whose doWork only writes a debug log and reports success, so any enqueued
 * request finishes at once and is never retried.
 */
package com.daldeno.service

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "### Performing long running task in scheduled job")
        return Result.success()
    }
}
