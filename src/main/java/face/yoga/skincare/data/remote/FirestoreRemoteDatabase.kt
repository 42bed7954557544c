/*
 * Keeps a signed-in user's profile in Cloud Firestore, inside the nested "object" map of that
 * user's document in the "users" collection, and reads a separate web-user document for premium
 * status and web info. Each overridden method first runs through executeIfOnline, which returns a
 * no-internet error without touching Firestore when the network check fails. Most then take the
 * uid from FirebaseAuth and return NotAuthorized when nobody is signed in. Reads load the whole
 * document through fetchUserModel and pick one field, turning a missing document or field into
 * DataNotFound. Writes go through updateWithTimestamp, which commits the field change and a new
 * top-level timestamp in one batch.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.DaysTrainedModel
import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.TimestampedUserModel
import face.yoga.skincare.data.model.UserModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.data.tasks.awaitResult
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.failure.UserFailure
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.resolver.SystemResolver
import util2.EnumLookup
import util2.empty

class FirestoreRemoteDatabase(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val networkInfoResolver: NetworkInfoResolver,
    private val systemResolver: SystemResolver,
) : RemoteDatabase {
    /**
     * One shared error value, returned by every method that needs the uid when auth.currentUser is
     * null.
     */
    private val notAuthorizedResult = Result.Error<Failure>(UserFailure.NotAuthorized)

    /**
     * A function rather than a field so the uid is read when the failure happens; when signed out
     * it carries an empty string.
     */
    private fun dataNotFoundResult(): Result.Error<Failure> =
        Result.Error(UserFailure.DataNotFound(getUserId() ?: String.empty()))

    /**
     * Uses set, not update, so it creates the document or replaces all of its contents; the
     * timestamp is seconds as a Double, so 1500 ms since the epoch is stored as 1.5.
     */
    override suspend fun setInitialUserInfo(model: UserModel): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let {
                getUserDoc(it)
                    .set(
                        TimestampedUserModel(
                            System.currentTimeMillis()
                                .toDouble() / 1000,
                            model
                        )
                    )
                    .awaitResult()
                successUnit()
            } ?: notAuthorizedResult
        }
    }

    /**
     * Null whenever no user is signed in, which is what every notAuthorizedResult branch keys on.
     */
    private fun getUserId(): String? = auth.currentUser?.uid

    override suspend fun updateUserName(name: String): Result<Failure, Unit> {
        return executeIfOnline {
            // A dotted path like "object.name" changes only that key inside the nested "object" map
            // and leaves its other keys in place.
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.name", name)
                }
            } ?: notAuthorizedResult
        }
    }

    /**
     * The skin type is stored as its ordinal, so reordering the SkinType constants would change
     * the meaning of values already stored.
     */
    override suspend fun updateUserSkinType(type: SkinType): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.skinType", type.ordinal)
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserSkinType(): Result<Failure, SkinType> {
        return executeIfOnline {
            getUserId()?.let {
                // A missing skinType field gives DataNotFound, while a stored index that
                // EnumLookup maps to null falls back to NORMAL instead of failing.
                fetchUserModel(it)
                    ?.skinType
                    ?.let { skinType -> EnumLookup.byIndex<SkinType>(skinType) ?: SkinType.NORMAL }
                    ?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserInfo(): Result<Failure, UserModel> {
        return executeIfOnline {
            getUserId()?.let { fetchUserModel(it)?.success() ?: dataNotFoundResult() } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserName(): Result<Failure, String> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.name?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserAreaProgress(): Result<Failure, UserProgressModel> {
        return executeIfOnline {
            getUserId()?.let {
                // Wraps the raw areaProgress value read here in a UserProgressModel;
                // updateUserProgress writes model.progresses back to the same field.
                fetchUserModel(it)?.areaProgress?.let { areaProgress ->
                    UserProgressModel(areaProgress).success()
                } ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserAge(): Result<Failure, Int> {
        return executeIfOnline {
            getUserId()?.let { fetchUserModel(it)?.age?.success() ?: dataNotFoundResult() } ?: notAuthorizedResult
        }
    }

    override suspend fun updateUserAge(age: Int): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.age", age)
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getTrainingNumber(): Result<Failure, Int> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.trainingDayNumber?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun updateUserTrainingLog(daysTrained: List<DaysTrainedModel>): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.daysTrained", daysTrained)
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getProgramId(): Result<Failure, Int> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.currentProgramId?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getUserTrainingLog(): Result<Failure, List<DaysTrainedModel>> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.daysTrained?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun updateProgramId(programId: Int): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.currentProgramId", programId)
                }
            } ?: notAuthorizedResult
        }
    }

    /**
     * The new value comes from a separate read, so 4 stored becomes 5 written; flatMap skips the
     * write when that read fails, for example with DataNotFound, and the nested getTrainingNumber
     * call repeats the network check.
     */
    override suspend fun incrementTrainingNumber(): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                getTrainingNumber().flatMap { number ->
                    updateWithTimestamp(userId) { batch ->
                        batch.update(getUserDoc(userId), "object.trainingDayNumber", number + 1)
                    }
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getBeautyInsights(): Result<Failure, BeautyInsightsProgressModel> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.beautyInsights?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun updateBeautyInsights(model: BeautyInsightsProgressModel): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.beautyInsights", model)
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun getPersonalProgresses(): Result<Failure, List<PersonalProgressAndroidModel>> {
        return executeIfOnline {
            getUserId()?.let {
                fetchUserModel(it)?.personalProgressAndroid?.success() ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    /**
     * Only model.progresses is stored, and getPersonalProgresses reads that list back.
     */
    override suspend fun updatePersonalProgress(model: PersonalProgressesModel): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.personalProgressAndroid", model.progresses)
                }
            } ?: notAuthorizedResult
        }
    }

    /**
     * Signed out, no web document, an absent IsPremium key or a FirebaseFirestoreException all
     * yield false as a success; only the offline check returns an error.
     */
    override suspend fun getIsPremium(): Result<Failure, Boolean> {
        return try {
            executeIfOnline {
                getUserId()?.let { userId ->
                    getWebUsersCollection()
                        .document(userId)
                        .get()
                        .awaitResult<DocumentSnapshot>()
                        ?.getBoolean(IS_PREMIUM_KEY)
                        ?.success()
                } ?: false.success()
            }
        } catch (ignored: FirebaseFirestoreException) {
            false.success()
        }
    }

    /**
     * An absent web document makes toObject return null, and both that and a
     * FirebaseFirestoreException are reported as DataNotFound.
     */
    override suspend fun getWebUserInfo(): Result<Failure, UserWebInfoModel> {
        return try {
            executeIfOnline {
                getUserId()?.let { userId ->
                    getWebUsersCollection()
                        .document(userId)
                        .get()
                        .awaitResult<DocumentSnapshot>()
                        ?.toObject(UserWebInfoModel::class.java)
                        ?.success() ?: dataNotFoundResult()
                } ?: notAuthorizedResult
            }
        } catch (ignored: FirebaseFirestoreException) {
            dataNotFoundResult()
        }
    }

    /**
     * Checks whatever uid it is given in the users collection, with no sign-in check; a Firestore
     * exception counts as "does not exist".
     */
    override suspend fun isUserExists(userId: String): Result<Failure, Boolean> {
        return try {
            executeIfOnline {
                getUserDoc(userId)
                    .get()
                    .awaitResult<DocumentSnapshot>()
                    ?.exists()
                    ?.success() ?: false.success()
            }
        } catch (ignored: FirebaseFirestoreException) {
            false.success()
        }
    }

    /**
     * Looks in the web-user collection chosen by build type; signed out or a Firestore exception
     * gives false.
     */
    override suspend fun isWebUserExists(): Result<Failure, Boolean> {
        return try {
            executeIfOnline {
                getUserId()?.let { userId ->
                    getWebUsersCollection()
                        .document(userId)
                        .get()
                        .awaitResult<DocumentSnapshot>()
                        ?.exists()
                        ?.success()
                } ?: false.success()
            }
        } catch (ignored: FirebaseFirestoreException) {
            false.success()
        }
    }

    override suspend fun getUserFocusAreas(): Result<Failure, List<FacePart>> {
        return executeIfOnline {
            getUserId()?.let {
                // Areas are written in lowercase by updateUserFocusAreas and upper-cased here so
                // enumValueOf can match the constant names.
                fetchUserModel(it)?.areas?.map { part -> enumValueOf<FacePart>(part.uppercase()) }?.success()
                    ?: dataNotFoundResult()
            } ?: notAuthorizedResult
        }
    }

    override suspend fun updateUserFocusAreas(areas: List<FacePart>): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.areas", areas.map { area -> area.name.lowercase() })
                }
            } ?: notAuthorizedResult
        }
    }

    override suspend fun updateUserProgress(model: UserProgressModel): Result<Failure, Unit> {
        return executeIfOnline {
            getUserId()?.let { userId ->
                updateWithTimestamp(userId) { batch ->
                    batch.update(getUserDoc(userId), "object.areaProgress", model.progresses)
                }
            } ?: notAuthorizedResult
        }
    }

    /**
     * Debug builds read a separate dev collection, so premium and web-user lookups differ between
     * debug and release for the same uid.
     */
    private fun getWebUsersCollection(): CollectionReference {
        return if (systemResolver.isDebug()) {
            firestore.collection(DEV_WEB_USERS_PATH)
        } else {
            firestore.collection(WEB_USERS_PATH)
        }
    }

    /**
     * The network is checked once, before the block runs; Firestore calls inside the block can
     * still fail after this check passes.
     */
    private suspend fun <T> executeIfOnline(
        block: suspend () -> Result<Failure, T>,
    ): Result<Failure, T> {
        return if (networkInfoResolver.isNetworkAvailable()) {
            block()
        } else {
            Result.Error(
                ServiceFailure.NoInternetConnection(
                    Exception("No internet connection")
                )
            )
        }
    }

    /**
     * Firestore's update needs the user document to exist already, so setInitialUserInfo has to
     * run before any of these writes can commit.
     */
    internal suspend fun updateWithTimestamp(
        userId: String,
        block: (WriteBatch) -> Unit,
    ): Result<Failure, Unit> {
        val batch = firestore.batch()
        // The caller's block only queues updates on the batch; nothing is sent until commit, and
        // the block runs outside the try, so exceptions it throws are not caught here.
        block(batch)
        try {
            // Queuing the timestamp in the same batch means the field change and the timestamp are
            // committed together or not at all.
            batch.update(
                getUserDoc(userId),
                mapOf("timestamp" to (System.currentTimeMillis().toDouble() / 1000))
            )
            // Any FirebaseFirestoreException from the commit is reported as NoInternetConnection,
            // whatever its cause.
            batch.commit().awaitResult()
        } catch (e: FirebaseFirestoreException) {
            // a failed commit is reported to the caller as an error
            return Result.Error(ServiceFailure.NoInternetConnection(e))
        }
        return successUnit()
    }

    private fun getUserDoc(userId: String): DocumentReference =
        firestore.collection(USERS_PATH).document(userId)

    /**
     * Gives code in the same module the same users-collection reference that this class writes to.
     */
    internal fun userDocOf(userId: String): DocumentReference = getUserDoc(userId)

    /**
     * The stored document is a TimestampedUserModel wrapping the user; a missing document or a
     * FirebaseFirestoreException gives null, which callers turn into DataNotFound.
     */
    private suspend fun fetchUserModel(userId: String): UserModel? {
        return try {
            getUserDoc(userId)
                .get()
                .awaitResult<DocumentSnapshot>()
                ?.toObject(TimestampedUserModel::class.java)
                ?.user
        } catch (ignored: FirebaseFirestoreException) {
            return null
        }
    }

    private companion object {
        const val USERS_PATH = "users"
        const val WEB_USERS_PATH = "users_web_sub"
        const val DEV_WEB_USERS_PATH = "dev_users_web_sub"
        /**
         * A top-level key on the web-user document; Firestore field names are case-sensitive, so
         * the exact spelling matters.
         */
        const val IS_PREMIUM_KEY = "IsPremium"
    }
}
