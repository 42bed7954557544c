package face.yoga.skincare.data.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * Suspends until the task ends and gives its result; a failed task throws its exception (for
 * Firestore, a FirebaseFirestoreException).
 */
suspend fun <T> Task<T>.awaitResult(): T? = await()
