/*
 * Collects device ids published by the content providers of installed packages whose authority
 * starts with a fixed prefix. findIdsInProviders scans the providers of every installed package.
 * It then queries each matching authority for the uuid and creation-time columns, and each
 * returned row becomes a DeviceId.
 */
package identity

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri

internal class RemoteIdStorage(
    private val application: Application
) {

    @SuppressLint("QueryPermissionsNeeded")
    fun findIdsInProviders(): List<DeviceId> {
        // Packages without providers contribute nothing. Results from all matching authorities are
        // concatenated, so the same id published by two providers appears twice.
        return application.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
            .flatMap { (it.providers ?: emptyArray()).mapNotNull(ProviderInfo::authority) }
            .flatMap { authority -> if (authority.startsWith("com.dradario.id.provider")) queryIdsFromProvider(authority) else emptyList() }
    }

    // Any failure while querying or reading the provider yields an empty list.
    private fun queryIdsFromProvider(authority: String): List<DeviceId> {
        // Errors from building the URI or running the query are captured rather than thrown; a
        // failed or null cursor leads to an empty list below.
        val cursor = runCatching {
            val contentUri = Uri.Builder()
                .authority(authority)
                .scheme(ContentResolver.SCHEME_CONTENT)
                .build()

            application.contentResolver.query(
                contentUri,
                arrayOf(COLUMN_NAME_UUID, COLUMN_NAME_TIME_CREATED),
                null,
                null,
                null
            )
        }

        return runCatching {
            cursor
                .getOrNull()
                ?.use {
                    buildList {
                        // A column the provider lacks gives index -1. Because the whole list is
                        // built inside runCatching, a failure on any row also discards the rows
                        // already read.
                        val columnIndexUuid = it.getColumnIndex(COLUMN_NAME_UUID)
                        val columnIndexTimeCreated = it.getColumnIndex(COLUMN_NAME_TIME_CREATED)

                        while (it.moveToNext()) {
                            val id = it.getString(columnIndexUuid)
                            val timeCreated = it.getLong(columnIndexTimeCreated)
                            add(
                                DeviceId(
                                    uuid = id,
                                    timeCreatedInMillis = timeCreated
                                )
                            )
                        }
                    }
                }
        }.getOrNull() ?: emptyList()
    }

    private companion object {
        const val COLUMN_NAME_UUID = "g_uuid"
        const val COLUMN_NAME_TIME_CREATED = "g_time_created"
    }
}
