/*
 * Shows a face-shape makeup report as a Compose screen hosted in a fragment. The fragment injects
 * its view-model factory, then collects the view model's report entity and passes it with
 * callbacks into FaceShapeReportScreen. The screen picks its icon, texts and cards by the report's
 * face shape, and keeps only four makeup categories of color recommendations. The view model is
 * registered as a lifecycle observer only between onStart and onStop.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import face.yoga.skincare.domain.entity.makeupreport.MakeupCategory
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import face.yoga.skincare.app.R
import app.di.scanning.getFaceItems
import app.di.scanning.faceShapeAvoidRes
import app.di.scanning.faceShapeDescriptionRes
import app.di.scanning.faceShapeIconRes
import app.di.scanning.faceShapeImageRes
import app.di.scanning.faceShapeTitleRes
import app.makeup.factory.LayoutDimens
import app.makeup.factory.MakeupStyles

class FaceShapeReportFragment: BaseComposeParamsFragment<FaceShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: FaceShapeReportViewModel.Factory2

    override val viewModel: FaceShapeReportViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        // Must run before viewModel is first read, because the lazy viewModels delegate reads the
        // lateinit viewModelFactory.
        appComponent.shapeReportComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The value may be null before the report arrives. Each emission recomposes the screen,
        // and collection is tied to the view's lifecycle.
        val entity = viewModel.entityFlow().collectAsStateWithLifecycle().value

        FaceShapeReportScreen(
            report = entity,
            understood = viewModel.isDirectResult,
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
            onSecondCardScrolled = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // Added on each start and removed on each stop, so the observer is never left registered
        // while the fragment is stopped.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

// Only color recommendations of these categories are shown on the face shape report.
private val recommendedCategories = listOf(
    MakeupCategory.FOUNDATION,
    MakeupCategory.BRONZER,
    MakeupCategory.BLUSH,
    MakeupCategory.HIGHLIGHTER,
)

@Composable
fun FaceShapeReportScreen(
    report: MakeupReportEntity?,
    understood: Boolean,
    onPrimaryActionClicked: () -> Unit,
    onSecondCardScrolled: () -> Unit,
) {
    // A null report gives a null faceShape and an empty recommendation list, so the screen still
    // renders without a report.
    val faceShape = report?.faceShape
    // For example, recommendations for FOUNDATION, BLUSH and some category not in
    // recommendedCategories leave two items.
    val colorRecommendations = report?.colorRecommendations
        ?.filter { it.category in recommendedCategories }
        ?: emptyList()
    // Without a face shape, the emblem uses the generic icon, and the title and description are
    // null.
    ShapeReportScaffold(
        backgroundRes = R.drawable.img_report_face_shape_bg,
        emblemIconRes = faceShape?.let { faceShapeIconRes(it) } ?: R.drawable.ic_makeup_face_shape_80,
        eyebrowLabel = stringResource(R.string.face_shape_label),
        title = faceShape?.let { stringResource(faceShapeTitleRes(it)) },
        description = faceShape?.let { stringResource(faceShapeDescriptionRes(it)) },
        primaryLabel = stringResource(if (understood) R.string.understood else R.string.text_continue),
        cards = {
            if (faceShape != null) {
                // Cards are drawn only with a known face shape, since the scheme card's image and
                // avoid section need it.
                ShapeReportTwoCardLazyRow(onSecondCardScrolled) {
                    item {
                        BestShadesCard(
                            colorRecommendations = colorRecommendations,
                            style = MakeupStyles.secondaryCardStyle,
                            modifier = Modifier.size(
                                LayoutDimens.cardHeightSmall,
                                LayoutDimens.cardHeightLarge,
                            ),
                        )
                    }
                    item {
                        MakeupSchemeCard(
                            items = getFaceItems(),
                            patternImageRes = faceShapeImageRes(faceShape),
                            bottomContent = { AvoidSection(faceShapeAvoidRes(faceShape)) },
                            modifier = Modifier.size(
                                LayoutDimens.cardHeightSmall,
                                LayoutDimens.cardHeightLarge,
                            ),
                        )
                    }
                }
            }
        },
        onPrimaryClick = onPrimaryActionClicked,
    )
}
