/*
 * Provides the DatabaseOps that the per-area database providers wrap, implemented by a
 * PelvenoDatabaseImpl built from the held Context.
 */
package app.pelveno.database

import android.content.Context
import app.db.DatabaseOps
import app.provider.ProviderBase
import com.pelveno.core.data.local.database.PelvenoDatabaseImpl

class PelvenoDatabaseProvider(private val context: Context) : ProviderBase<DatabaseOps>() {
    override fun create(): DatabaseOps = PelvenoDatabaseImpl(context)
}
