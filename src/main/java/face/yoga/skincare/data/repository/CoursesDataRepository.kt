/*
 * Links remote content endpoints to local DAOs for course content. The fetch methods send each
 * content type through one generic paging helper and save the mapped results. The read methods
 * load DAO rows and build domain entities, dropping any lesson whose parts are missing. Course and
 * collection lesson lists both go through resolveLesson, which turns an identifier and a
 * CourseLessonType into a training video, an educational video or an article. Two methods keep
 * daily state in preferences, each keyed on a timestamp checked with DateUtils.isToday: the
 * current lesson of the basic skin care course and today's shown collections.
 */
package face.yoga.skincare.data.repository

import app.usecase.LoadResult
import app.mapper.toBaseVideoModel
import app.mapper.toCollectionModel
import app.mapper.toCourseModel
import app.mapper.toExtraCourseModel
import app.mapper.toTextArticleModel
import app.mapper.toVideoEducationalModel
import app.mapper.toVideoTrainingModel
import face.yoga.skincare.data.api.dto.BaseVideoDto
import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.dto.ExtraCourseDto
import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.api.dto.VideoTrainingDto
import cms.CollectionApi
import cms.ContentApi
import cms.MakeupCourseApi
import face.yoga.skincare.data.api.response.Response
import face.yoga.skincare.data.db.dao.CollectionsDao
import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.CourseLessonType
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.data.model.toEntity
import face.yoga.skincare.domain.entity.course.BaseVideoEntity
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.api.RequestType
import repository.AppPreferences
import repository.ConfigRepository
import repository.CourseRepository
import util.DateUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Most DAO reads are wrapped in Dispatchers.IO, but getCourse, getRandomTrainingVideosIds,
 * getCollections and observeCollection run on the caller's context.
 */
class CoursesDataRepository @Inject constructor(
    private val coursesApi: ContentApi,
    private val makeupCourseApi: MakeupCourseApi,
    private val coursesDao: CoursesDao,
    private val collectionsApi: CollectionApi,
    private val collectionsDao: CollectionsDao,
    private val settingsRepository: ConfigRepository,
    private val userPrefsRepository: AppPreferences,
) : CourseRepository {

    /**
     * Shared path for every fetch call: PagedFetch pages through the endpoint by page number and
     * hands the mapped items of all pages to the DAO save, all on the IO dispatcher.
     */
    private suspend fun <T : Any, E : Any> fetch(
        type: RequestType,
        api: suspend (Int) -> Response<T>,
        dao: suspend (List<E>) -> Unit,
        mapper: (T) -> E?,
    ): LoadResult = withContext(Dispatchers.IO) { PagedFetch(requestPage = api, store = dao, requestType = type, transform = mapper).load() }

    /**
     * Each fetch method pairs a RequestType with its page endpoint, a DAO save and a DTO mapper;
     * the generic signature lets a mapper return null for an item.
     */
    override suspend fun fetchVideoEducationals(): LoadResult =
        fetch(RequestType.VIDEO_EDUCATIONALS, coursesApi::getVideoEducationals, coursesDao::saveVideoEducationals, VideoEducationalDto::toVideoEducationalModel)

    override suspend fun fetchVideoTrainings(): LoadResult =
        fetch(RequestType.VIDEO_TRAININGS, coursesApi::getVideoTrainings, coursesDao::saveVideoTrainings, VideoTrainingDto::toVideoTrainingModel)

    override suspend fun fetchBaseVideos(): LoadResult =
        fetch(RequestType.BASE_VIDEOS, coursesApi::getBaseVideos, coursesDao::saveBaseVideos, BaseVideoDto::toBaseVideoModel)

    override suspend fun fetchExtraCourses(): LoadResult =
        fetch(RequestType.EXTRA_COURSES, coursesApi::getExtraCourses, coursesDao::saveExtraCourses, ExtraCourseDto::toExtraCourseModel)

    override suspend fun fetchTextArticles(): LoadResult =
        fetch(RequestType.TEXT_ARTICLES, coursesApi::getTextArticles, coursesDao::saveTextArticles, TextArticleDto::toTextArticleModel)

    override suspend fun fetchCourses(): LoadResult =
        fetch(RequestType.COURSES, coursesApi::getCourses, coursesDao::saveCourses, CourseDto::toCourseModel)

    /**
     * Uses a separate endpoint but the same CourseDto mapper and saveCourses as fetchCourses, so
     * makeup courses are read back through the same course queries as all other courses.
     */
    override suspend fun fetchMakeup(): LoadResult =
        fetch(RequestType.MAKE_UP, makeupCourseApi::getMakeupCourse, coursesDao::saveCourses, CourseDto::toCourseModel)

    /**
     * Collections are stored through collectionsDao.upsertAll, not coursesDao, and are read back
     * only through collectionsDao.
     */
    override suspend fun fetchCollections(): LoadResult =
        fetch(RequestType.COLLECTIONS, collectionsApi::getCollections, collectionsDao::upsertAll, CollectionDto::toCollectionModel)

    /**
     * Returns null when the row is missing or has no base video; the training is built with an
     * empty list as its second argument, the same way getTrainingVideo builds it.
     */
    private suspend fun getVideoTraining(identifier: String): VideoTrainingEntity? =
        withContext(Dispatchers.IO) { coursesDao.getVideoTrainingWithBaseVideo(identifier)?.let { model -> model.baseVideo?.let { model.training.toEntity(it, emptyList()) } } }

    /**
     * Returns null when the educational row or its base video is missing, so resolveLesson callers
     * drop such lessons.
     */
    private suspend fun getVideoEducational(identifier: String): VideoEducationalEntity? =
        withContext(Dispatchers.IO) { coursesDao.getVideoEducational(identifier)?.let { model -> model.baseVideo?.let { model.educational.toEntity(it) } } }

    /**
     * Takes only the first emission of the article flow as a one-shot read; getArticleById reads
     * the same kind of row through the non-flow getTextArticle query.
     */
    override suspend fun getTextArticle(identifier: String): TextArticleEntity? =
        withContext(Dispatchers.IO) { coursesDao.getTextArticleFlowByIdentifier(identifier).first()?.let { it.toEntity() } }

    /**
     * The when covers all three lesson types; a null from any getter means the lesson is missing
     * or incomplete, and callers drop it with mapNotNull.
     */
    private suspend fun resolveLesson(identifier: String, type: CourseLessonType): CourseLesson? = when (type) {
        CourseLessonType.VIDEO_TRAINING -> getVideoTraining(identifier)
        CourseLessonType.VIDEO_EDUCATIONAL -> getVideoEducational(identifier)
        CourseLessonType.ARTICLE -> getTextArticle(identifier)
    }

    override suspend fun getCurrentLesson(): CourseLesson? = withContext(Dispatchers.IO) {
        val lastSyncTime = userPrefsRepository.getTodayLessonTime()
        // lastLesson pairs the saved lesson identifier with a Boolean flag; a timestamp of 0 marks
        // that nothing has been saved yet.
        val lastLesson = userPrefsRepository.loadTodayLesson()
        val lastSessionWasForSameDay = DateUtils.isToday(lastSyncTime)
        // Advances only on a first run, or when the saved day is over and the flag is true. For
        // example, ("lesson_3", true) saved yesterday moves on to the lesson after lesson_3, while
        // ("lesson_3", false) saved yesterday stays on lesson_3.
        val needToGetNextLesson = (!lastSessionWasForSameDay && lastLesson.second) || lastSyncTime == 0L
        // "before_start_1" is removed first, so it can never be chosen as the first or the next
        // lesson.
        val appCourse = getCourseLessons("Basic_Skin_Care").filter { it.identifier != "before_start_1" }
        val newCurrentLesson: Pair<CourseLesson?, Boolean> = if (needToGetNextLesson) {
            val lastLessonIndex = appCourse.indexOfFirst { it.identifier == lastLesson.first }
            val nextLessonIndex = lastLessonIndex + 1
            // If the saved lesson is the last one or is not in the list, there is no next lesson;
            // only a first run then falls back to the course's first lesson, otherwise the result
            // is null.
            val lesson = if (lastLessonIndex != -1 && nextLessonIndex < appCourse.size) {
                appCourse[nextLessonIndex]
            } else if (lastSyncTime == 0L) {
                appCourse.firstOrNull()
            } else null
            // A newly chosen lesson always starts with its flag reset to false.
            Pair(lesson, false)
        } else {
            // On the same day, or when the flag is false, the saved lesson is returned with its
            // flag kept; null if its identifier is no longer in the course.
            Pair(appCourse.firstOrNull { it.identifier == lastLesson.first }, lastLesson.second)
        }
        // Preferences are written only when a lesson was found, which also moves the timestamp to
        // now; a null result leaves the saved state untouched.
        newCurrentLesson.first?.let {
            userPrefsRepository.saveLessonProgress(Pair(it.identifier, newCurrentLesson.second))
            userPrefsRepository.saveTodayLessonTimestamp(System.currentTimeMillis())
        }
        newCurrentLesson.first
    }

    override suspend fun getLessons(): List<CourseLesson> = getCourseLessons("Complete_Makeup_Course")

    suspend fun getArticleById(identifier: String): TextArticleEntity? = withContext(Dispatchers.IO) {
        coursesDao.getTextArticle(identifier)?.let { it.toEntity() }
    }

    /**
     * A one-shot snapshot made from the first emission of observeCourses.
     */
    override suspend fun getAllCourses(): List<CourseEntity> = observeCourses().first()
    fun observeCourses(): Flow<List<CourseEntity>> = coursesDao.observeCourses().mapNotNull { courses -> courses.map { it.toEntity() } }.flowOn(Dispatchers.IO)
    override suspend fun getCourse(identifier: String): CourseEntity? = coursesDao.getCourse(identifier)?.let { it.toEntity() }
    override fun observeCourse(identifier: String): Flow<CourseEntity> = coursesDao.observeCourse(identifier).mapNotNull { model -> model?.let { it.toEntity() } }.flowOn(Dispatchers.IO)
    /**
     * Reads the first emission of the course flow; a missing course or a null lessons map gives an
     * empty list. Each map entry goes from identifier to lesson type, unresolved entries are
     * dropped, and the order follows the map's iteration order.
     */
    override suspend fun getCourseLessons(identifier: String): List<CourseLesson> = withContext(Dispatchers.IO) {
        val model = coursesDao.observeCourse(identifier).first() ?: return@withContext emptyList()
        model.lessons?.mapNotNull { resolveLesson(it.key, it.value) } ?: emptyList()
    }

    override suspend fun getExtraCourses(): List<ExtraCourseEntity> = withContext(Dispatchers.IO) {
        // Extra courses whose linked course row is missing are skipped, not returned half built.
        coursesDao.getExtraCourses().mapNotNull {
            val extraCourse = it.course
            if (extraCourse == null) {
                null
            } else {
                it.extraCourse.toEntity(extraCourse.toEntity())
            }
        }
    }
    /**
     * Emissions with no row or no linked course are skipped, so the flow stays silent until a
     * complete pair exists.
     */
    override fun observeExtraCourse(identifier: String): Flow<ExtraCourseEntity> = coursesDao.observeExtraCourse(identifier).mapNotNull { model -> model?.course?.let { model.extraCourse.toEntity(it.toEntity()) } }.flowOn(Dispatchers.IO)

    override suspend fun getTextArticles(): List<TextArticleEntity> =
        withContext(Dispatchers.IO) {
            // Article identifiers come from the remote config; a missing config or list gives an
            // empty identifier list for the DAO query.
            val articles = settingsRepository.getPelraLorConfig()?.skinCareTextArticles.orEmpty()
            coursesDao.getTextArticlesByIdentifiers(articles).map { it.toEntity() }
        }

    override suspend fun getVideosForCourse(identifier: String): List<VideoTrainingEntity> = withContext(Dispatchers.IO) {
        val lessons = collectionsDao.findByIdentifier(identifier)?.lessons
            ?: return@withContext emptyList()
        // Every lesson type is loaded through resolveLesson, but only video trainings are kept;
        // educational videos and articles are discarded.
        lessons.mapNotNull { resolveLesson(it.key, it.value) }.filterIsInstance<VideoTrainingEntity>()
    }

    override suspend fun getRandomTrainingVideosIds(count: Int): List<String> {
        return coursesDao.getRandomVideoTrainingIdentifiers(count)
    }

    override suspend fun isCourseCompleted(identifier: String): Boolean = withContext(Dispatchers.IO) { coursesDao.hasExtraCourseForCourse(identifier) }

    override suspend fun getVideo(identifier: String): BaseVideoEntity? =
        withContext(Dispatchers.IO) { coursesDao.getBaseVideo(identifier)?.let { it.toEntity() } }

    override suspend fun getTrainingVideo(identifier: String): VideoTrainingEntity? = withContext(Dispatchers.IO) {
        coursesDao.getVideoTrainingWithBaseVideo(identifier)?.let { model -> model.baseVideo?.let { model.training.toEntity(it, emptyList()) } }
    }

    override suspend fun getTrainingVideosByProblem(problem: ProblemType, count: Int?): List<VideoTrainingEntity> =
        withContext(Dispatchers.IO) {
            loadTrainingVideos(coursesDao, problem, count)
        }

    override suspend fun getTrainingVideosByArea(area: FacePart, count: Int?): List<VideoTrainingEntity> =
        withContext(Dispatchers.IO) {
            loadTrainingVideos(coursesDao, area, count)
        }

    override fun observeCollections(): Flow<List<CollectionEntity>> = collectionsDao.observeAll().mapNotNull { collectionsList -> collectionsList.map { it.toEntity() } }.flowOn(Dispatchers.IO)

    /**
     * Picks the collections shown for the day. An empty collections table returns at once without
     * touching preferences.
     */
    override suspend fun getCollections(): List<CollectionEntity> {
        val collections = collectionsDao.getAll().map { it.toEntity() }
        if (collections.isEmpty()) return emptyList()
        val sessionWasTodayForShown = DateUtils.isToday(userPrefsRepository.getPelraLorCollectionsTime())

        // A timestamp from today reuses the saved id list, so the selection stays the same all
        // day.
        val shownTrainings = if (sessionWasTodayForShown) {
            userPrefsRepository.getPelraLorCollectionsIdList()
        } else {
            userPrefsRepository.savePelraLorCollectionsTimestamp(System.currentTimeMillis())
            val configuration = settingsRepository.getCollectionsConfig()
            // Otherwise up to five ids are drawn at random from the config's sortPriority: eight
            // ids give a random five, three ids give all three.
            val shownIds = configuration?.sortPriority.orEmpty().shuffled().take(5)
            userPrefsRepository.savePelraLorCollectionsIds(shownIds)
            shownIds
        }
        val collectionsMap = collections.associateBy { it.identifier }
        // Keeps the shown order and drops ids with no stored collection, so fewer than five may be
        // returned.
        return shownTrainings.mapNotNull { collectionsMap[it] }
    }

    /**
     * Unlike the other observe methods, this one emits null when the collection is absent and does
     * not switch to Dispatchers.IO.
     */
    override fun observeCollection(id: String): Flow<CollectionEntity?> = collectionsDao.observeByIdentifier(id)
        .map { it?.toEntity() }
}
