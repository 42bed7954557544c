/*
 * Chooses which beauty insight article to show. It reads the stored article index and timestamp,
 * loads the article list, and then either keeps the stored article or moves to the next one. When
 * it moves, it saves the new index with the current time through UserInfoRepository before
 * returning that article.
 */
package face.yoga.skincare.domain.usecase.beautyInsights

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.beautyinsights.BeautyInsightEntity
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity
import face.yoga.skincare.domain.repository.BeautyInsightsRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.utils.DateUtils
import javax.inject.Inject

/**
 * The selection and the saved index always agree, because each branch that changes the article
 * calls saveUserBeautyInsight with the same index it reads.
 */
class GetActualBeautyInsightsArticleUseCase @Inject constructor(
  private val beautyInsightsRepository: BeautyInsightsRepository,
  private val userInfoRepository: UserInfoRepository,
) : SuspendableUseCase<Unit, BeautyInsightEntity>() {
  /**
   * Each save stamps the current time, which later calls pass to DateUtils.isRecent to decide
   * whether to keep the article.
   */
  private suspend fun saveUserBeautyInsight(articleIndex: Int) {
    val userBeautyInsightsEntity = UserBeautyInsightsEntity(
      articleIndex = articleIndex,
      timestamp = System.currentTimeMillis(),
    )
    userInfoRepository.setCurrentBeautyInsights(userBeautyInsightsEntity)
  }

  override suspend fun run(parameters: Unit): Result<Failure, BeautyInsightEntity> {
    return userInfoRepository.getCurrentBeautyInsights().flatMapSuspend { userInsightArticle ->
      beautyInsightsRepository.getBeautyInsights().mapSuspend { beautyInsights ->
        val timestamp = userInsightArticle.timestamp
        // Clamps a stored index that no longer fits the list: a stored 7 with 5 articles becomes
        // 4.
        val articleIndex = userInsightArticle.articleIndex.takeIf { beautyInsights.size > it }
          ?: (beautyInsights.size - 1)
        // Keep the stored article while its timestamp is recent, else move on to the next one and wrap around
        val actualBeautyInsight = when {
          DateUtils.isRecent(timestamp) -> {
            beautyInsights[articleIndex]
          }
          // A stale article that is not the last one advances by one: with index 2 of 5, this
          // saves 3 and returns article 3.
          articleIndex != beautyInsights.size - 1 -> {
            // The save happens before the article is returned, so the next run starts from the new
            // index.
            saveUserBeautyInsight(articleIndex + 1)
            beautyInsights[articleIndex + 1]
          }
          else -> {
            // With index 4 of 5, this saves 0 and returns the first article.
            saveUserBeautyInsight(0)
            beautyInsights[0]
          }
        }
        actualBeautyInsight
      }
    }
  }
}
