/*
 * Builds a transaction body from the database, receiver, table names and block, then hands it to
 * BitUtils.runInTransaction to execute.
 */
package com.android.launcher3

import androidx.work.impl.WorkDatabase_Impl

class WorkDatabaseTransactionCoroutine(
    private val database: WorkDatabase_Impl,
    private val tableNames: Array<String>,
    private val transactionBlock: DispatchedCallable
) {
    suspend fun invoke(receiver: ResultTransformer) {
        val block = transactionBody(database, receiver, tableNames, transactionBlock)
        BitUtils.runInTransaction(block)
    }
}
