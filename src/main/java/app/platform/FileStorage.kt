/*
 * Creates and deletes files for the FileStorage contract. createFile builds a path inside the
 * app's private files directory, and deleteFile resolves a URI string to a local path.
 */
package app.platform

import android.content.Context
import android.net.Uri
import app.api.FileStorage as FileManager
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class FileStorage @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val appContext: Context,
) : FileManager {

    override fun createFile(directory: String, name: String, extension: String): File {
        // mkdirs creates any missing directories; only a File object is returned and no file is
        // written here.
        val dirFile = File(appContext.filesDir, directory).apply { mkdirs() }
        // The extension is appended as given, so it must carry its dot, e.g. name "a" with ".jpg"
        // gives "a.jpg".
        return File(dirFile, "$name$extension")
    }

    override fun deleteFile(path: String) {
        // If the URI has no encoded path, it returns without deleting; delete's boolean result is
        // ignored.
        File(Uri.parse(path).encodedPath ?: return).delete()
    }

    private companion object
}
