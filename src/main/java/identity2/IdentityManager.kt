/*
 * Holds the current user and device identity behind a fair read-write lock, persists changed
 * fields and notifies listeners. The constructor loads the stored identity and applies it as
 * Initialized, which marks the manager initialized and skips writing back. Edits go through an
 * editor that snapshots the current identity and commits through setIdentity. Listeners live under
 * a separate monitor and are copied before callbacks, so callbacks run while neither lock is held.
 */
package identity2

import com.amplitude.id.Identity
import com.amplitude.id.IdentityListener
import com.amplitude.id.IdentityManager as IdentityProvider
import com.amplitude.id.IdentityUpdateType
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class IdentityManager(private val identityStorage: IdentityStorage) : IdentityProvider {

    /**
     * Read without the lock; only an Initialized update sets it, and nothing resets it.
     */
    private var initialized: Boolean = false
    /**
     * Fair mode hands the lock to waiting threads in roughly arrival order.
     */
    private val stateLock = ReentrantReadWriteLock(true)
    private var identity = Identity(null, null)
    private val listenersLock = Any()
    private val listeners: MutableSet<IdentityListener> = mutableSetOf()

    init {
        setIdentity(identityStorage.load(), IdentityUpdateType.Initialized)
    }

    override fun editIdentity(): IdentityProvider.Editor {
        val identity = getIdentity()
        return IdentityEditorImpl(identity, this)
    }

    override fun setIdentity(identity: Identity, updateType: IdentityUpdateType) {
        // Read before the write so the comparison below can decide what to persist and whom to
        // notify.
        val prevIdentity: Identity = getIdentity()
        val readLock = stateLock.readLock()
        // Read locks held by this thread are released so the write lock can be taken, then restored
        val readLockCount = if (stateLock.writeHoldCount > 0) {
            0
        } else {
            stateLock.readHoldCount
        }
        repeat(readLockCount) { readLock.unlock() }
        val writeLock = stateLock.writeLock()
        writeLock.withLock {
            try {
                this.identity = identity
                if (updateType == IdentityUpdateType.Initialized) {
                    initialized = true
                }
            } finally {
                // Restored in finally so the thread ends with the same read hold count it started
                // with, even if the assignment throws.
                repeat(readLockCount) { readLock.lock() }
            }
        }

        // An equal identity ends the call here, with no storage writes and no callbacks.
        if (identity != prevIdentity) {
            val listeners: Set<IdentityListener> = synchronized(listenersLock) {
                listeners.toSet()
            }

            // Initialized values came from storage, so they are not written back; otherwise only
            // changed fields are stored, e.g. a new userId with the same deviceId calls
            // storeUserId alone.
            if (updateType != IdentityUpdateType.Initialized) {
                if (identity.userId != prevIdentity.userId) identityStorage.storeUserId(identity.userId)
                if (identity.deviceId != prevIdentity.deviceId) identityStorage.storeDeviceId(identity.deviceId)
            }
            // Each listener gets the per-field callbacks first, then onIdentityChanged.
            listeners.forEach {
                if (identity.userId != prevIdentity.userId) it.onUserIdChange(identity.userId)
                if (identity.deviceId != prevIdentity.deviceId) it.onDeviceIdChange(identity.deviceId)
                it.onIdentityChanged(identity, updateType)
            }
        }
    }

    override fun addIdentityListener(listener: IdentityListener) {
        synchronized(listenersLock) {
            listeners.add(listener)
        }
    }

    override fun removeIdentityListener(listener: IdentityListener) {
        synchronized(listenersLock) {
            listeners.remove(listener)
        }
    }

    override fun getIdentity(): Identity {
        val readLock = stateLock.readLock()
        readLock.withLock {
            return identity
        }
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Copies both ids when created, so later changes to the manager are not seen; commit writes
     * both fields, including those never set through this editor.
     */
    private class IdentityEditorImpl(
        identity: Identity,
        private val manager: IdentityManager
    ) : IdentityProvider.Editor {

        private var userId: String? = identity.userId
        private var deviceId: String? = identity.deviceId

        override fun setUserId(userId: String?): IdentityProvider.Editor {
            this.userId = userId
            return this
        }

        override fun setDeviceId(deviceId: String?): IdentityProvider.Editor {
            this.deviceId = deviceId
            return this
        }

        override fun commit(): Unit {
            val identity = Identity(userId, deviceId)
            manager.setIdentity(identity)
        }

    }

}
