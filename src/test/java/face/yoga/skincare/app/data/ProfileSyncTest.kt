/*
 * Robolectric tests of cloud sync for a signed-up user against the server that AppRunner starts.
 * The first test checks that the profile and a finished makeup lesson reach the server's state
 * file. It then writes a name, a training-history entry and course progress as another device over
 * GraphQL, and after a fresh launch finds them in the local database. The second test makes
 * /graphql fail and checks that the profile stays local, marked to_remote_failed.
 */
package face.yoga.skincare.app.data

import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.Accounts
import face.yoga.skincare.app.pelralor.v2.TextArticleViewModel
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** Cloud sync: the signed-in user's profile, training history and course progress are synced with the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSyncTest {
    /** One section of what the stand-in stored, by user. */
    private fun stored(section: String): JSONObject =
        JSONObject(AppRunner.startServer().stateFile().toFile().readText()).optJSONObject(section) ?: JSONObject()

    /** Another device of [user] writes to the GraphQL stand-in. */
    private fun otherDevice(user: String, query: String, input: Any) =
        (URL(AppRunner.startServer().url("/graphql")).openConnection() as HttpURLConnection).run {
            // Posts a JSON body of the form {query, variables: {input}}; the x-user-id header
            // names the user the server writes for.
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/json"); setRequestProperty("x-user-id", user)
            outputStream.use { it.write(JSONObject().put("query", query).put("variables", JSONObject().put("input", input)).toString().toByteArray()) }
            // Any status other than 200 fails the test; otherwise the response body is read and
            // returned.
            assertEquals(200, responseCode)
            inputStream.readBytes().also { disconnect() }
        }

    @Test
    fun theProfileReachesTheServerAndTheOtherDevicesChangesComeBack() {
        val activity = Accounts.signUp(Accounts.launch())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The server's customer record for this uid gives public_id, which keys the user's rows in
        // the local tables queried below.
        val publicId = stored("customers").getJSONObject(uid).getString("public_id")
        // The profile counts as synced once the server's profile for uid carries that public_id as
        // its uuid.
        assertTrue("the profile reaches the server", AppRunner.runUntil(timeoutMs = 10_000) { stored("profiles").optJSONObject(uid)?.optString("uuid") == publicId })
        // A makeup course article read to its end (its page's scroll calls onScrolled) stores the lesson as done.
        val article = TextArticleScreenData(CommonContentParams.CommonArticleParams(VideoPlacement.TODAY_TAB, VideoSource.Makeup(2), "ta_hydration"))
        AppRunner.push(activity, GeneralScreenType.TEXT_ARTICLE, article)
        assertTrue(AppRunner.runUntil { AppRunner.currentViewModel(activity) is TextArticleViewModel })
        (AppRunner.currentViewModel(activity) as TextArticleViewModel).onScrolled()
        // The server stores each course's progress as a JSON string under the course id; missing
        // progress reads as an empty object.
        val course = { JSONObject(stored("courses").optJSONObject(uid)?.optString(MAKEUP) ?: "{}") }
        assertTrue("the course progress reaches the server", AppRunner.runUntil(timeoutMs = 10_000) { course().optDouble("ta_hydration") == 1.0 })

        otherDevice(uid, "mutation U(\$input: UpdateProfileInput!) { updateProfile(input: \$input) { uuid } }", JSONObject().put("name", "Maria"))
        // A finished session (progress 1.0) in the other device's training history.
        val sample = JSONObject().put("video_id", "v-neck-1").put("progress", 1.0).put("timestamp", 1797400000)
        otherDevice(uid, "mutation A(\$input: AddTrainingHistoryInput!) { addTrainingHistory(input: \$input) { uuid } }", JSONObject().put("history", org.json.JSONArray().put(sample)))
        // The other device watched half of the course's video lesson; it sends the course's whole progress (AWSJSON).
        val both = course().put("ve_skin_basics", 0.5)
        otherDevice(uid, "mutation C(\$input: [CourseProgressInput!]) { updateCoursesProgress(input: \$input) { id } }", JSONArray().put(JSONObject().put("id", MAKEUP).put("progress", both.toString())))
        // A fresh start of the app: its foreground sync takes the other device's changes.
        Accounts.current!!.pause().stop().destroy()
        Accounts.launch()
        assertTrue("the history comes back", AppRunner.runUntil(timeoutMs = 10_000) {
            AppRunner.column("SELECT video_id FROM training_history WHERE public_id = ?", publicId) == listOf("v-neck-1")
        })
        assertTrue("the profile comes back", AppRunner.runUntil(timeoutMs = 5_000) { AppRunner.column("SELECT name FROM profile WHERE publicId = ?", publicId) == listOf("Maria") })
        // Taking the server's profile leaves the local row marked success.
        assertEquals(listOf("success"), AppRunner.column("SELECT syncState FROM profile WHERE publicId = ?", publicId))
        val progress = { AppRunner.column("SELECT progress FROM course_progress WHERE public_id = ? AND course_id = ?", publicId, MAKEUP).firstOrNull()?.let(::JSONObject) }
        assertTrue("the course progress comes back: " + progress(), AppRunner.runUntil(timeoutMs = 5_000) { progress()?.optDouble("ve_skin_basics") == 0.5 })
        // The earlier lesson, sent along in the whole progress, is still 1.0 locally.
        assertEquals(1.0, progress()!!.getDouble("ta_hydration"), 0.0)
    }

    private companion object {
        /**
         * The course id used both for the server's course progress and for the local
         * course_progress rows.
         */
        const val MAKEUP = "Complete_Makeup_Course"
    }

    @Test
    fun aServerErrorKeepsTheProfileOnTheDeviceMarkedUnsynced() {
        // Every GraphQL call fails in this test, so nothing reaches the server's profiles.
        StandInServer.FAILING_PATHS.add("/graphql")
        try {
            Accounts.signUp(Accounts.launch())
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            val publicId = stored("customers").getJSONObject(uid).getString("public_id")
            assertTrue(AppRunner.runUntil(timeoutMs = 10_000) { AppRunner.column("SELECT syncState FROM profile WHERE publicId = ?", publicId) == listOf("to_remote_failed") })
            assertFalse(stored("profiles").has(uid))
        } finally {
            // Cleared in finally so the failure does not carry into later tests, even when an
            // assertion fails.
            StandInServer.FAILING_PATHS.clear()
        }
    }
}
