/*
 * Hosts the eye shape report in Compose. The fragment injects its view model factory and collects
 * the report with lifecycle awareness. It keeps only the eye-related color recommendations and
 * passes plain values and callbacks to the stateless EyeShapeReportScreen. The view model is
 * registered as a lifecycle observer only between onStart and onStop, so its analytics hook runs
 * once per start.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import face.yoga.skincare.domain.entity.makeupreport.EyeShape
import face.yoga.skincare.domain.entity.makeupreport.MakeupCategory
import face.yoga.skincare.app.R
import app.di.scanning.getEyeItems
import app.di.scanning.eyeShapeDescriptionRes
import app.di.scanning.eyeShapeIconRes
import app.di.scanning.eyeShapeImageRes
import app.di.scanning.eyeShapeRecommendationRes
import app.di.scanning.eyeShapeTitleRes
import app.makeup.factory.cardHeightLarge
import app.makeup.factory.cardHeightSmall
import app.makeup.factory.headerCardStyle

class EyeShapeReportFragment : BaseComposeParamsFragment<EyeShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: EyeShapeReportViewModel.Factory

    /**
     * The lazy delegate reads viewModelFactory on first access, so injection in initialize must
     * happen before viewModel is touched.
     */
    override val viewModel: EyeShapeReportViewModel by viewModels { viewModelFactory }

    /**
     * Builds the shape report component bound to this fragment and injects its fields, which fills
     * in viewModelFactory.
     */
    override fun initialize() {
        appComponent().shapeReportComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The value is null until the report arrives, and collection pauses while the view is
        // below STARTED.
        val report by viewModel.report.collectAsStateWithLifecycle()
        // A null report gives an empty list through orEmpty. Otherwise, EYELINER or BROWS entries
        // pass the filter and entries of any category outside makeupCategories are dropped.
        EyeShapeReportScreen(
            eyeShape = report?.eyeShape,
            colorRecommendations = report
                ?.colorRecommendations
                ?.filter { it.category in makeupCategories }
                .orEmpty(),
            isUnderstood = viewModel.isDirectResult,
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
            onSecondCardScrolled = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // Re-adding it on every start, paired with the removal in onStop, is what makes the view
        // model's onStart fire once per start cycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

@Composable
fun EyeShapeReportScreen(
    eyeShape: EyeShape?,
    colorRecommendations: List<ColorRecommendation>,
    isUnderstood: Boolean,
    onPrimaryActionClicked: () -> Unit,
    onSecondCardScrolled: () -> Unit,
) {
    // A null eyeShape falls back to the generic eyes emblem, shows no title, description or cards,
    // and still leaves the primary button enabled.
    ShapeReportScaffold(
        backgroundRes = R.drawable.img_report_eyes_shape_bg,
        emblemIconRes = eyeShape?.let { eyeShapeIconRes(it) } ?: R.drawable.ic_makeup_eyes_80,
        eyebrowLabel = stringResource(R.string.eye_shape_label),
        title = eyeShape?.let { stringResource(eyeShapeTitleRes(it)) },
        description = eyeShape?.let { stringResource(eyeShapeDescriptionRes(it)) },
        primaryLabel = stringResource(
            if (isUnderstood) R.string.understood else R.string.text_continue,
        ),
        cards = {
            if (eyeShape != null) {
                // The second card reaching visibility triggers the scroll analytics callback.
                ShapeReportTwoCardLazyRow(
                    onSecondCardBecameVisible = onSecondCardScrolled,
                ) {
                    item {
                        // Both cards use the same size, cardHeightSmall wide by cardHeightLarge
                        // tall, so the two items line up in the row.
                        BestShadesCard(
                            colorRecommendations = colorRecommendations,
                            style = headerCardStyle,
                            modifier = Modifier.size(
                                cardHeightSmall,
                                cardHeightLarge,
                            ),
                        )
                    }
                    item {
                        MakeupSchemeCard(
                            items = getEyeItems(),
                            patternImageRes = eyeShapeImageRes(eyeShape),
                            bottomContent = {
                                RecommendationSection(
                                    resId = eyeShapeRecommendationRes(eyeShape),
                                )
                            },
                            modifier = Modifier.size(
                                cardHeightSmall,
                                cardHeightLarge,
                            ),
                        )
                    }
                }
            }
        },
        primaryEnabled = true,
        onPrimaryClick = onPrimaryActionClicked,
    )
}

/**
 * Used only for the membership test in the fragment, so the order of these entries does not
 * matter.
 */
private val makeupCategories = listOf(
    MakeupCategory.EYELINER,
    MakeupCategory.EYESHADOW,
    MakeupCategory.MASCARA,
    MakeupCategory.BROWS,
)
