/*
 * Declares creating a File from directory, name and extension, and deleting by path.
 */
package app.api

import java.io.File

interface FileStorage {

  fun createFile(directory: String, name: String, extension: String): File
  fun deleteFile(path: String)
}
