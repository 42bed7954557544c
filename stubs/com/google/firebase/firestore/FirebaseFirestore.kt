// Stand-in for Cloud Firestore (com.google.firebase.firestore): not the vendor's code.
// No Firestore server is reachable from this build: documents are kept on this machine, in memory
// and in <app files dir>/firestore-standin.json of the running application (so each new
// application, e.g. each test, starts from its own file). Objects are stored as JSON trees (Gson),
// honouring @PropertyName; an update of a document that doesn't exist fails with NOT_FOUND, as on
// the real service; a batch applies all of its writes or none.
package com.google.firebase.firestore

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Field

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun batch(): WriteBatch = WriteBatch(this)

    // --- the store ----------------------------------------------------------------------------

    private val lock = Any()
    private val documents = LinkedHashMap<String, JsonObject>()
    private var loaded = false
    private var loadedFor: Context? = null
    private var storeFile: File? = null

    internal val gson: Gson = GsonBuilder()
        .serializeNulls()
        .setFieldNamingStrategy(PropertyNameStrategy)
        .create()

    internal fun read(path: String): JsonObject? = synchronized(lock) {
        load()
        documents[path]?.deepCopy()
    }

    /** Applies [writes] to copies of the documents and stores them only when every write succeeded. */
    internal fun apply(writes: List<Write>): Task<Void> = synchronized(lock) {
        load()
        val changed = LinkedHashMap<String, JsonObject>()
        for (write in writes) {
            val path = write.document.path
            val current = changed[path] ?: documents[path]?.deepCopy()
            when (write) {
                is Write.Set -> changed[path] = write.data.deepCopy()
                is Write.Update -> {
                    if (current == null) {
                        return Tasks.forException(
                            FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
                        )
                    }
                    write.fields.forEach { (fieldPath, value) -> setPath(current, fieldPath, value) }
                    changed[path] = current
                }
            }
        }
        documents.putAll(changed)
        save()
        Tasks.forResult<Void>(null)
    }

    internal fun toTree(value: Any?): JsonElement = if (value == null) JsonNull.INSTANCE else gson.toJsonTree(value)

    private fun setPath(target: JsonObject, fieldPath: String, value: JsonElement) {
        val parts = fieldPath.split('.')
        var node = target
        for (part in parts.dropLast(1)) {
            val next = node.get(part)
            node = if (next is JsonObject) next else JsonObject().also { node.add(part, it) }
        }
        node.add(parts.last(), value.deepCopy())
    }

    /**
     * Binds the store to the running application: the first call, and every call after the
     * application changed (a new process, a new test), starts over from that application's file.
     */
    private fun load() {
        val app = currentApplication()
        if (loaded && app === loadedFor) return
        documents.clear()
        loaded = true
        loadedFor = app
        storeFile = app?.let { File(it.filesDir, STORE_FILE_NAME) }
        val file = storeFile ?: return
        if (!file.exists()) return
        try {
            val root = JsonParser.parseString(file.readText()).asJsonObject
            root.entrySet().forEach { (path, doc) -> if (doc is JsonObject) documents.putIfAbsent(path, doc) }
        } catch (e: Exception) {
            // an unreadable file is left as it is; the documents in memory still work
        }
    }

    private fun save() {
        val file = storeFile ?: return
        val root = JsonObject()
        documents.forEach { (path, doc) -> root.add(path, doc) }
        try {
            file.parentFile?.mkdirs()
            file.writeText(root.toString())
        } catch (e: Exception) {
            // the documents stay in memory
        }
    }

    internal sealed class Write(val document: DocumentReference) {
        class Set(document: DocumentReference, val data: JsonObject) : Write(document)
        class Update(document: DocumentReference, val fields: List<Pair<String, JsonElement>>) : Write(document)
    }

    /** Field names follow @PropertyName on the field or on its getter/setter, else the field's name. */
    private object PropertyNameStrategy : FieldNamingStrategy {
        override fun translateName(field: Field): String {
            field.getAnnotation(PropertyName::class.java)?.let { return it.value }
            val suffix = field.name.replaceFirstChar { it.uppercaseChar() }
            val names = setOf("get$suffix", "set$suffix", "is$suffix", field.name)
            field.declaringClass.declaredMethods
                .filter { it.name in names }
                .firstNotNullOfOrNull { it.getAnnotation(PropertyName::class.java) }
                ?.let { return it.value }
            return field.name
        }
    }

    /** The app's context: the default FirebaseApp's, else the running Application's; null off Android. */
    private fun currentApplication(): Context? = try {
        FirebaseApp.getInstance().applicationContext
    } catch (e: IllegalStateException) {
        try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
        } catch (e: Exception) {
            null
        }
    } catch (e: LinkageError) {
        null // no Android runtime at all (plain JVM): memory only
    }

    companion object {
        private const val STORE_FILE_NAME = "firestore-standin.json"
        private val defaultStore by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = defaultStore
    }
}
