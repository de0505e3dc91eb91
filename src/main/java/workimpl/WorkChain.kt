package workimpl

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

/** WorkManager's `WorkContinuationImpl` (`ids`, static `prerequisitesFor`); `workManager` = `getWorkManagerImpl()`. */
typealias WorkChain = WorkContinuationImpl

val WorkChain.workManager: WorkManagerImpl get() = workManagerImpl
