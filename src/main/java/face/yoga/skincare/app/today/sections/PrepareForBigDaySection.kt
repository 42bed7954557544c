/*
 * Renders a Today-screen section with a title, a subtitle and a horizontal carousel of suggested
 * trainings. While the list is empty it shows three SuggestedTrainingShimmerCard items. Once the
 * list has items, it shows one card per training and then a trailing card labelled "all". Tapping
 * a training passes its video lesson to onLessonClicked, and tapping the trailing card calls
 * onMoreClick.
 */
package face.yoga.skincare.app.today.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import face.yoga.skincare.app.today.ui.BaseTodaySection
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity

import modifiers.appClickable

import app.resources4.AppColors

import app.resources5.StringResources

@Composable
fun PrepareForBigDaySection(
    list: List<SuggestedTrainingEntity> = emptyList(),
    onLessonClicked: (CourseLesson) -> Unit,
    onMoreClick: () -> Unit,
) {
    // An empty list is the only condition that selects the shimmer row, so an empty result looks
    // the same as one still loading.
    BaseTodaySection(
        title = stringResource(StringResources.put_your_best_face_on),
        subtitle = stringResource(StringResources.prep_your_skin_and_make_your_features_pop),
        content = {
            if (list.isEmpty()) LessonsShimmerCarousel()
            else LessonsCarousel(list, onLessonClicked, onMoreClick)
        },
    )
}

@Composable
private fun LessonsCarousel(
    list: List<SuggestedTrainingEntity> = emptyList(),
    onLessonClicked: (CourseLesson) -> Unit,
    onMoreClick: () -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items are keyed by video identifier, so identifiers must be unique within the list:
        // LazyRow throws on duplicate keys.
        items(
            list,
            key = { it.video.identifier },
        ) { item ->
            SuggestedTrainingCard(training = item) {
                onLessonClicked(item.video)
            }
        }

        // A fixed key keeps the trailing card's identity stable when trainings are added or
        // removed ahead of it.
        item(
            key = "more_card",
        ) {
            MoreCard(onClick = onMoreClick)
        }
    }
}

@Composable
private fun LessonsShimmerCarousel() {
    // Uses the same padding and spacing as LessonsCarousel, so the row keeps its geometry when the
    // real cards replace these.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(3) {
            SuggestedTrainingShimmerCard()
        }
    }
}

@Composable
private fun MoreCard(onClick: () -> Unit) {
    // The clip comes before appClickable, so touch feedback is confined to the rounded 24dp
    // outline rather than the square bounds.
    Card(
        modifier = Modifier
            .size(100.dp, 270.dp)
            .clip(RoundedCornerShape(24.dp))
            .appClickable(
                onClick = { onClick() },
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.cardBackground(),
        ),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        // The box fills the whole 100 by 270 dp card, so the label sits at the card's centre.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringResources.all),
                style = MaterialTheme.typography.headlineSmall.copy(
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W700,
                ),
            )
        }
    }
}
