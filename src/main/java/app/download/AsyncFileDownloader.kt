/*
 * Downloads a URL to a file on a background thread and reports the outcome to an optional listener
 * on the main thread. doInBackground takes the URL and the destination path and fetches with GET.
 * On HTTP 200 it streams the body into the file through writeStreamToFile. It yields the file's
 * absolute path or null, and onPostExecute turns that into onSuccess or onFailure.
 */
package app.download

import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal class AsyncFileDownloader(private var listener: DownloadListener2?) : AsyncTask<String, String, String?>() {

    /**
     * params[0] is the URL and params[1] the destination path; a null destination throws
     * NullPointerException, which the IOException handler does not catch.
     */
    override fun doInBackground(vararg params: String?): String? {
        var result:String? = null
        try {
            with (URL(params[0]).openConnection() as HttpURLConnection) {
              try {
                requestMethod = "GET"
                connect()
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // Any status other than 200, redirects included, gives null and so onFailure,
                    // while the finally block still disconnects.
                    return result
                }
                val path = File(params[1]!!)
                val success:Boolean = writeStreamToFile(inputStream, path.absolutePath)
                result = if (success) path.absolutePath else result
              } finally {
                disconnect()
              }
            }
        } catch (e:IOException) {
            result = null
        }
        return result
    }

    override fun onPostExecute(filePath: String?) {
        // A null path, from any failure, calls onFailure; with no listener set, neither callback
        // runs.
        filePath?.let { listener?.onSuccess(it) } ?: listener?.onFailure()
    }

    private fun writeStreamToFile(str: InputStream, path: String): Boolean {
        try {
            val out = File(path)
            if (! out.parentFile.exists()) {
                out.parentFile.mkdirs()
            }
            FileOutputStream(out).use { writer ->
                str.use { reader ->
                    reader.copyTo(writer) //Kotlin extension method
                }
            }
        } catch (e:IOException) {
            return false
        }
        return true
    }

    fun setListener(listener: DownloadListener2?) {
        this.listener = listener
    }

    interface DownloadListener2 {
        fun onSuccess(path: String)
        fun onFailure()
    }
}
