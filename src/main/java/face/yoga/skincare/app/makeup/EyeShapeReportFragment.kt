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
import res.R
import shapes.eyeItems
import shapes.eyeShapeDescriptionRes
import shapes.eyeShapeIconRes
import shapes.eyeShapeImageRes
import shapes.eyeShapeRecommendationRes
import shapes.eyeShapeTitleRes
import styles.cardHeightLarge
import styles.cardHeightSmall
import styles.headerCardStyle

internal class EyeShapeReportFragment : BaseComposeParamsFragment<MakeupReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: MakeupReportViewModel.EyeShapeReportViewModelFactory

    /**
     * The factory must be injected before viewModel is first read.
     */
    override val viewModel: MakeupReportViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        appComponent().makeupComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val report by viewModel.report.collectAsStateWithLifecycle()
        EyeShapeReportScreen(
            eyeShape = report?.eyeShape,
            makeupColorRecommendations = report
                ?.colorRecommendations
                ?.filter { it.category in makeupCategories }
                .orEmpty(),
            isDirectResult = viewModel.isDirectResult,
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
            onSecondCardScrolled = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // A started lifecycle replays onStart to a newly added observer. Adding in onStart and
        // removing in onStop means the view model sees exactly one onStart per fragment start.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

/**
 * A null eyeShape still renders the screen: the emblem falls back to the generic eyes icon, title
 * and description stay null, and no cards are shown. The primary button is enabled in every case.
 */
@Composable
fun EyeShapeReportScreen(
    eyeShape: EyeShape?,
    colorRecommendations: List<ColorRecommendation>,
    isUnderstood: Boolean,
    onPrimaryActionClicked: () -> Unit,
    onSecondCardScrolled: () -> Unit,
) {
    shapeReportScaffold(
        backgroundRes = R.drawable.img_report_eyes_shape_bg,
        emblemIconRes = eyeShape?.eyeShapeIconRes() ?: R.drawable.ic_makeup_eyes_80,
        eyebrowLabel = stringResource(R.string.eye_shape_label),
        title = eyeShape?.let { stringResource(it.eyeShapeTitleRes()) },
        description = eyeShape?.let { stringResource(it.eyeShapeDescriptionRes()) },
        primaryLabel = stringResource(
            if (isUnderstood) R.string.understood else R.string.text_continue,
        ),
        cards = {
            if (eyeShape != null) {
                // Inside this branch eyeShape is smart-cast to non-null, so the card content below
                // calls its extensions without safe calls.
                ShapeReportTwoCardLazyRow(
                    onSecondCardScrolled = onSecondCardScrolled,
                ) {
                    item {
                        bestShadesCard(
                            colorRecommendations = colorRecommendations,
                            gradient = headerCardStyle,
                            modifier = Modifier.size(
                                cardHeightSmall,
                                cardHeightLarge,
                            ),
                        )
                    }
                    // Declared after the shades card, so this scheme card is the second item in
                    // the row.
                    item {
                        eyeMakeupSchemeCard(
                            items = eyeItems(),
                            patternImageRes = eyeShape.eyeShapeImageRes(),
                            {
                                recommendationSection(
                                    data = eyeShape.eyeShapeRecommendationRes(),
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

private val makeupCategories = listOf(
    MakeupCategory.EYELINER,
    MakeupCategory.EYESHADOW,
    MakeupCategory.MASCARA,
    MakeupCategory.BROWS,
)
