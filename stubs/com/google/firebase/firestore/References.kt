// Stand-in for Cloud Firestore (com.google.firebase.firestore): not the vendor's code.
// Collection and document references, snapshots and write batches over the stand-in store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String,
) {
    val id: String get() = path.substringAfterLast('/')

    /**
     * Any path is joined on unchecked here, unlike Firestore's document(), which throws
     * IllegalArgumentException for a path that does not name a document.
     */
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(
    internal val firestore: FirebaseFirestore,
    val path: String,
) {
    val id: String get() = path.substringAfterLast('/')

    /**
     * The task is already complete when it is returned, read from the local store, unlike
     * Firestore's get(), which completes later from the server or the cache.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore, this, firestore.read(path)))

    /** Replaces the whole document with [data] (an object or a map). */
    fun set(data: Any): Task<Void> {
        val tree = firestore.toTree(data) as? JsonObject
            ?: return Tasks.forException(
                FirebaseFirestoreException("A document must be an object or a map", FirebaseFirestoreException.Code.INVALID_ARGUMENT)
            )
        return firestore.apply(listOf(FirebaseFirestore.Write.Set(this, tree)))
    }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path
    override fun hashCode(): Int = path.hashCode()
}

class DocumentSnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    val reference: DocumentReference,
    private val data: JsonObject?,
) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    /**
     * A field that holds some other type gives null here, unlike Firestore's getBoolean(), which
     * throws a RuntimeException.
     */
    fun getBoolean(field: String): Boolean? =
        (valueAt(field) as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean

    fun <T> toObject(valueType: Class<T>): T? = data?.let { firestore.gson.fromJson(it, valueType) }

    private fun valueAt(field: String): JsonElement? {
        var node: JsonElement? = data
        for (part in field.split('.')) {
            node = (node as? JsonObject)?.get(part) ?: return null
        }
        return node
    }
}

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<FirebaseFirestore.Write>()
    private var committed = false

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): WriteBatch {
        val fields = ArrayList<Pair<String, JsonElement>>()
        fields += field to firestore.toTree(value)
        require(moreFieldsAndValues.size % 2 == 0) { "Fields and values must come in pairs" }
        for (i in moreFieldsAndValues.indices step 2) {
            fields += (moreFieldsAndValues[i] as String) to firestore.toTree(moreFieldsAndValues[i + 1])
        }
        return add(FirebaseFirestore.Write.Update(documentRef, fields))
    }

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): WriteBatch =
        add(FirebaseFirestore.Write.Update(documentRef, data.map { (k, v) -> k to firestore.toTree(v) }))

    fun commit(): Task<Void> {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        committed = true
        return firestore.apply(writes.toList())
    }

    private fun add(write: FirebaseFirestore.Write): WriteBatch {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        writes += write
        return this
    }
}
