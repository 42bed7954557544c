// Stand-in for Firebase Authentication (com.google.firebase.auth): not the vendor's code.
// No Firebase server is reachable from this build, so this class keeps the accounts it is given on
// this machine: in memory, and in <app files dir>/firebase-auth-standin.json of the running
// application (so each new application, e.g. each test, starts from its own file). E-mail accounts store a salted SHA-256 of the
// password; a wrong password, an unknown address, a taken address and a short password are refused
// with the exception types the real SDK uses. Google ID tokens and custom tokens are read as JWTs
// (their "sub"/"email" or "uid" claims); their signatures can't be checked here, as no key is on
// this machine. Facebook access tokens can't be read at all and are refused. ID tokens handed out
// are unsigned JWTs ("alg":"none") naming the user and the sign-in provider.
package com.google.firebase.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    internal class Account(
        val uid: String,
        var email: String?,
        var passwordHash: String?,
        var salt: String?,
        var displayName: String?,
        val providers: MutableList<String>,
    )

    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>()
    private var currentUid: String? = null
    private var signInProvider: String? = null
    private var lastSignInMillis: Long = 0L
    private var loaded = false
    private var loadedFor: Context? = null
    private var storeFile: File? = null
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val random = SecureRandom()

    val currentUser: FirebaseUser?
        get() = synchronized(lock) {
            load()
            currentUid?.takeIf { accounts.containsKey(it) }?.let { FirebaseUser(this, it) }
        }

    var languageCode: String? = null
        private set

    fun useAppLanguage() {
        languageCode = java.util.Locale.getDefault().toLanguageTag()
    }

    /** As in the SDK, a new listener is also told the current state once. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        post { listener.onAuthStateChanged(this) }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = task {
        val account = synchronized(lock) {
            load()
            checkEmailFormat(email)
            val account = findByEmail(email)
                ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
            if (account.passwordHash == null || account.passwordHash != hash(account.salt!!, password)) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
            }
            startSession(account, EMAIL_PROVIDER)
            account
        }
        result(account, EMAIL_PROVIDER, isNewUser = false)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = task {
        val account = synchronized(lock) {
            load()
            checkEmailFormat(email)
            if (findByEmail(email) != null) {
                throw FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            }
            checkPasswordStrength(password)
            val salt = newId(16)
            val account = Account(newUid(), email.trim(), hash(salt, password), salt, null, mutableListOf(EMAIL_PROVIDER))
            accounts[account.uid] = account
            startSession(account, EMAIL_PROVIDER)
            account
        }
        result(account, EMAIL_PROVIDER, isNewUser = true)
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> = task {
        val claims = readJwtClaims(token)
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
        val uid = claims.optString("uid").takeIf { it.isNotEmpty() }
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token carries no uid.")
        if (claims.has("exp") && claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has expired.")
        }
        var isNew = false
        val account = synchronized(lock) {
            load()
            val account = accounts[uid] ?: Account(
                uid,
                claims.optJSONObject("claims")?.optString("email")?.takeIf { it.isNotEmpty() },
                null, null, null, mutableListOf()
            ).also { accounts[uid] = it; isNew = true }
            startSession(account, CUSTOM_PROVIDER)
            account
        }
        result(account, null, isNew)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = task {
        val tokenCredential = credential as? TokenCredential
        if (tokenCredential?.provider != GoogleAuthProvider.PROVIDER_ID) {
            throw FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CREDENTIAL",
                "A ${credential.provider} credential can't be checked on this machine."
            )
        }
        val claims = tokenCredential.idToken?.let { readJwtClaims(it) }
        val email = claims?.optString("email")?.takeIf { it.isNotEmpty() }
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The Google ID token names no e-mail address.")
        checkEmailFormat(email)
        var isNew = false
        val account = synchronized(lock) {
            load()
            val account = findByEmail(email) ?: Account(
                newUid(), email, null, null, claims.optString("name").takeIf { it.isNotEmpty() }, mutableListOf()
            ).also { accounts[it.uid] = it; isNew = true }
            if (GoogleAuthProvider.PROVIDER_ID !in account.providers) account.providers.add(GoogleAuthProvider.PROVIDER_ID)
            startSession(account, GoogleAuthProvider.PROVIDER_ID)
            account
        }
        result(account, GoogleAuthProvider.PROVIDER_ID, isNew)
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> = task {
        synchronized(lock) {
            load()
            checkEmailFormat(email)
            SignInMethodQueryResult(findByEmail(email)?.providers?.toList() ?: emptyList())
        }
    }

    /** No mail leaves this machine; an unknown address is refused as the SDK does. */
    fun sendPasswordResetEmail(email: String): Task<Void> = voidTask {
        synchronized(lock) {
            load()
            checkEmailFormat(email)
            findByEmail(email)
                ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        }
    }

    fun signOut() {
        val changed = synchronized(lock) {
            load()
            val was = currentUid
            currentUid = null
            signInProvider = null
            save()
            was != null
        }
        if (changed) notifyListeners()
    }

    internal fun accountOf(uid: String): Account? = synchronized(lock) { load(); accounts[uid] }

    internal fun idTokenFor(user: FirebaseUser): Task<GetTokenResult> = task {
        synchronized(lock) {
            val account = accounts[user.uid]
                ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account no longer exists.")
            val now = System.currentTimeMillis() / 1000
            val claims = LinkedHashMap<String, Any>()
            claims["user_id"] = account.uid
            claims["sub"] = account.uid
            account.email?.let { claims["email"] = it }
            // The SDK's ID tokens put sign_in_provider inside a nested "firebase" claim and also
            // carry iss, aud and auth_time; here it sits at the top level, and a user who isn't
            // the signed-in one gets "custom".
            claims["sign_in_provider"] = if (currentUid == account.uid) signInProvider ?: CUSTOM_PROVIDER else CUSTOM_PROVIDER
            claims["iat"] = now
            claims["exp"] = now + 3600
            val header = base64Url(JSONObject(mapOf("alg" to "none", "typ" to "JWT")).toString())
            val payload = base64Url(JSONObject(claims as Map<*, *>).toString())
            GetTokenResult("$header.$payload.", claims)
        }
    }

    internal fun deleteAccount(user: FirebaseUser): Task<Void> = voidTask {
        synchronized(lock) {
            checkRecentLogin(user)
            accounts.remove(user.uid)
            if (currentUid == user.uid) {
                currentUid = null
                signInProvider = null
            }
            save()
        }
        notifyListeners()
    }

    internal fun changePassword(user: FirebaseUser, password: String): Task<Void> = voidTask {
        synchronized(lock) {
            checkRecentLogin(user)
            checkPasswordStrength(password)
            val account = accounts.getValue(user.uid)
            val salt = newId(16)
            account.salt = salt
            account.passwordHash = hash(salt, password)
            if (EMAIL_PROVIDER !in account.providers) account.providers.add(EMAIL_PROVIDER)
            save()
        }
    }

    internal fun changeProfile(user: FirebaseUser, request: UserProfileChangeRequest): Task<Void> = voidTask {
        synchronized(lock) {
            val account = accounts[user.uid]
                ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account no longer exists.")
            // A request built without setDisplayName clears the stored name here, whereas the SDK
            // leaves any field the request never set untouched.
            account.displayName = request.displayName
            save()
        }
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Runs [block] and hands its value or its FirebaseAuthException back as a finished Task. */
    private inline fun <T> task(block: () -> T): Task<T> = try {
        // The SDK's Tasks finish later, once its server answers; these are already complete when
        // handed back, and a refused call shows up as the Task's exception rather than being
        // thrown.
        Tasks.forResult(block())
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    /** As [task], for calls whose Task carries no value. */
    private inline fun voidTask(block: () -> Unit): Task<Void> = try {
        block()
        Tasks.forResult<Void>(null)
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    private fun result(account: Account, providerId: String?, isNewUser: Boolean): AuthResult {
        notifyListeners()
        val user = FirebaseUser(this, account.uid)
        return object : AuthResult {
            override val user: FirebaseUser = user
            override val additionalUserInfo: AdditionalUserInfo = object : AdditionalUserInfo {
                override val providerId: String? = providerId
                override val isNewUser: Boolean = isNewUser
            }
            override val credential: AuthCredential? = null
        }
    }

    private fun startSession(account: Account, provider: String) {
        currentUid = account.uid
        signInProvider = provider
        lastSignInMillis = System.currentTimeMillis()
        save()
    }

    private fun checkRecentLogin(user: FirebaseUser) {
        if (!accounts.containsKey(user.uid)) {
            throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account no longer exists.")
        }
        if (currentUid != user.uid || System.currentTimeMillis() - lastSignInMillis > RECENT_LOGIN_MILLIS) {
            throw FirebaseAuthRecentLoginRequiredException(
                "ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication."
            )
        }
    }

    private fun checkEmailFormat(email: String) {
        if (!EMAIL_PATTERN.matches(email.trim())) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        }
    }

    private fun checkPasswordStrength(password: String) {
        if (password.length < MIN_PASSWORD_LENGTH) {
            throw FirebaseAuthWeakPasswordException(
                "ERROR_WEAK_PASSWORD",
                "The given password is invalid.",
                "Password should be at least $MIN_PASSWORD_LENGTH characters"
            )
        }
    }

    private fun findByEmail(email: String): Account? =
        accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun newUid(): String = newId(28)

    private fun newId(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    private fun readJwtClaims(token: String): JSONObject? = try {
        val parts = token.split('.')
        if (parts.size < 2) null
        else JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    } catch (e: Exception) {
        null
    }

    private fun base64Url(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun notifyListeners() {
        listeners.forEach { listener -> post { listener.onAuthStateChanged(this) } }
    }

    private fun post(action: () -> Unit) {
        val looper = Looper.getMainLooper()
        if (looper == null || looper.thread === Thread.currentThread()) action() else Handler(looper).post(action)
    }

    // --- storage -------------------------------------------------------------------------------

    /**
     * Binds the store to the running application: the first call, and every call after the
     * application changed (a new process, a new test), starts over from that application's file.
     */
    private fun load() {
        val app = currentApplication()
        if (loaded && app === loadedFor) return
        accounts.clear()
        currentUid = null
        signInProvider = null
        lastSignInMillis = 0L
        loaded = true
        loadedFor = app
        storeFile = app?.let { File(it.filesDir, STORE_FILE_NAME) }
        val file = storeFile ?: return
        if (!file.exists()) return
        try {
            val root = JSONObject(file.readText())
            val list = root.optJSONArray("accounts") ?: JSONArray()
            for (i in 0 until list.length()) {
                val o = list.getJSONObject(i)
                val providers = o.optJSONArray("providers") ?: JSONArray()
                val account = Account(
                    o.getString("uid"),
                    o.optString("email").takeIf { it.isNotEmpty() },
                    o.optString("passwordHash").takeIf { it.isNotEmpty() },
                    o.optString("salt").takeIf { it.isNotEmpty() },
                    o.optString("displayName").takeIf { it.isNotEmpty() },
                    (0 until providers.length()).map { providers.getString(it) }.toMutableList(),
                )
                accounts.putIfAbsent(account.uid, account)
            }
            if (currentUid == null) {
                currentUid = root.optString("currentUid").takeIf { it.isNotEmpty() }
                signInProvider = root.optString("signInProvider").takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            // an unreadable file is left as it is; the accounts in memory still work
        }
    }

    private fun save() {
        val file = storeFile ?: return
        val list = JSONArray()
        accounts.values.forEach { a ->
            list.put(JSONObject().apply {
                put("uid", a.uid)
                put("email", a.email ?: "")
                put("passwordHash", a.passwordHash ?: "")
                put("salt", a.salt ?: "")
                put("displayName", a.displayName ?: "")
                put("providers", JSONArray(a.providers))
            })
        }
        val root = JSONObject().apply {
            put("accounts", list)
            put("currentUid", currentUid ?: "")
            put("signInProvider", signInProvider ?: "")
        }
        try {
            file.parentFile?.mkdirs()
            file.writeText(root.toString())
        } catch (e: Exception) {
            // the accounts stay in memory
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
        private const val STORE_FILE_NAME = "firebase-auth-standin.json"
        private const val EMAIL_PROVIDER = "password"
        private const val CUSTOM_PROVIDER = "custom"
        private const val MIN_PASSWORD_LENGTH = 6
        private const val RECENT_LOGIN_MILLIS = 5 * 60 * 1000L
        private val EMAIL_PATTERN = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

        private val defaultAuth by lazy { FirebaseAuth() }

        /**
         * The SDK ties the instance to the default FirebaseApp and fails when none has been
         * initialised; this stub makes one shared instance on first use, with or without a
         * FirebaseApp.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = defaultAuth
    }
}
