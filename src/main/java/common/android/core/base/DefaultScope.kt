package common.android.core.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A scope of its own for background work: one failing coroutine does not cancel the others. */
fun createDefaultScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
