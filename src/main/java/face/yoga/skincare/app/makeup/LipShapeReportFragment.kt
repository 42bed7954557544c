/*
 * Shows the lip shape part of a makeup report as a Compose screen hosted in a fragment. The
 * fragment collects the view model's report, keeps only lip liner and lip color recommendations,
 * and passes them with the lip shape to LipShapeReportScreen, which fills a ShapeReportScaffold.
 * The view model is injected in initialize, and it observes the fragment lifecycle only between
 * onStart and onStop.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import face.yoga.skincare.domain.entity.makeupreport.LipShape
import face.yoga.skincare.domain.entity.makeupreport.MakeupCategory
import javax.inject.Inject
import app.di.scanning.lipShapeDescriptionRes
import app.di.scanning.lipShapeIconRes
import app.di.scanning.lipShapeRecommendationRes
import app.di.scanning.lipShapeTitleRes
import face.yoga.skincare.app.R
import app.makeup.factory.LayoutDimens
import app.makeup.factory.MakeupStyles

class LipShapeReportFragment : BaseComposeParamsFragment<LipShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: LipShapeReportViewModel.Factory

    /**
     * Created lazily through viewModelFactory, so it must not be read before initialize has
     * injected that lateinit field.
     */
    override val viewModel: LipShapeReportViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.shapeReportComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The report is collected only while the lifecycle is at least started, and a null report
        // gives a null lip shape and an empty list below.
        val makeupReport = viewModel.makeupReport.collectAsStateWithLifecycle().value
        val lipShape = makeupReport?.lipShape
        // For example, a report with one LIP_LINER and one other-category recommendation keeps
        // only the LIP_LINER one; orEmpty turns a missing report into an empty list.
        val colorRecommendations =
            makeupReport?.colorRecommendations?.filter { it.category in lipCategories }.orEmpty()
        LipShapeReportScreen(
            lipShape = lipShape,
            colorRecommendations = colorRecommendations,
            understood = viewModel.isUnderstood(),
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
        )
    }

    /**
     * Adding here and removing in onStop pairs the registration, so each restart adds the view
     * model once.
     */
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

// Only recommendations of these categories are shown on the lip shape report.
private val lipCategories = listOf(MakeupCategory.LIP_LINER, MakeupCategory.LIP_COLOR)

@Composable
fun LipShapeReportScreen(
    lipShape: LipShape?,
    colorRecommendations: List<ColorRecommendation>,
    understood: Boolean,
    onPrimaryActionClicked: () -> Unit,
) {
    // With no lip shape yet, the emblem falls back to the generic lip icon and the title and
    // description are null; the button reads understood or continue depending on the flag.
    ShapeReportScaffold(
        backgroundRes = R.drawable.img_report_lip_shape_bg,
        emblemIconRes = lipShape?.let { lipShapeIconRes(it) } ?: R.drawable.ic_makeup_lip_80,
        eyebrowLabel = stringResource(R.string.lip_shape_label),
        title = lipShape?.let { stringResource(lipShapeTitleRes(it)) },
        description = lipShape?.let { stringResource(lipShapeDescriptionRes(it)) },
        primaryLabel = stringResource(if (understood) R.string.understood else R.string.text_continue),
        cards = {
            lipShape?.let {
                // The card appears only when a lip shape exists, even when the filtered
                // recommendation list is empty.
                BestShadesCard(
                    colorRecommendations = colorRecommendations,
                    style = MakeupStyles.headerCardStyle.copy(itemSpacing = 10.dp),
                    modifier = Modifier
                        .padding(horizontal = LayoutDimens.cardPadding)
                        .height(LayoutDimens.cardHeightLarge)
                        .fillMaxWidth(),
                ) {
                    // Inside let, lipShape is smart-cast to non-null.
                    RecommendationSection(resId = lipShapeRecommendationRes(lipShape))
                }
            }
        },
        onPrimaryClick = onPrimaryActionClicked,
        primaryEnabled = true,
    )
}
