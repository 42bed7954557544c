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
import app.resources5.DrawableResources as DrawableRes
import app.resources5.StringResources as StringRes
import scanning.faceItems
import scanning.faceShapeAvoidRes
import scanning.faceShapeDescriptionRes
import scanning.faceShapeIconRes
import scanning.faceShapeImageRes
import scanning.faceShapeTitleRes
import app.makeup.factory.LayoutDimens
import app.makeup.factory.MakeupStyles

class FaceShapeReportFragment: BaseComposeParamsFragment<FaceShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: FaceShapeReportViewModel.Factory2

    override val viewModel: FaceShapeReportViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        component().fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Collection pauses while the fragment is below STARTED.
        val entity = viewModel.entityFlow().collectAsStateWithLifecycle().value
        // Read as a plain call, not observed state.
        val hasSecondCard = viewModel.hasSecondCard()

        FaceShapeReportScreen(
            entity = entity,
            hasSecondCard = hasSecondCard,
            onPrimaryAction = viewModel::onPrimaryActionClicked,
            onSecondCardShown = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // The observer is re-added on every start, and a lifecycle brings a new observer up to its
        // current state, so the view model receives ON_CREATE and ON_START again each time.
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
    val faceShape = report?.faceShape
    // A missing report or recommendation list becomes an empty list, so the shades card never gets
    // null; filtering keeps the report's order.
    val colorRecommendations = report?.colorRecommendations
        ?.filter { it.category in recommendedCategories }
        ?: emptyList()
    // The button reads "understood" once understood is true, otherwise "continue".
    shapeReportScaffold(
        reportBackgroundRes = DrawableRes.img_report_face_shape_bg,
        shapeCardIconRes = faceShape?.let { faceShapeIconRes(it) } ?: DrawableRes.ic_makeup_face_shape_80,
        shapeLabelText = stringResource(StringRes.face_shape_label),
        shapeTitleText = faceShape?.let { stringResource(faceShapeTitleRes(it)) },
        shapeDescriptionText = faceShape?.let { stringResource(faceShapeDescriptionRes(it)) },
        gotItText = stringResource(if (understood) StringRes.understood else StringRes.text_continue),
        bodyContent = {
            if (faceShape != null) {
                // Cards are built only when the face shape is known. With a null report the
                // scaffold still shows the default icon and label, while title and description
                // stay null.
                ShapeReportTwoCardLazyRow(onSecondCardScrolled) {
                    item {
                        bestShadesCard(
                            colorRecommendations = colorRecommendations,
                            cardStyle = MakeupStyles.secondaryCardStyle,
                            modifier = Modifier.size(
                                LayoutDimens.cardHeightSmall,
                                LayoutDimens.cardHeightLarge,
                            ),
                        )
                    }
                    item {
                        // faceShape is a local val checked above, so it is smart-cast to non-null
                        // inside these lambdas.
                        faceMakeupSchemeCard(
                            faceItems = faceItems,
                            shapeSchemeRes = faceShapeImageRes(faceShape),
                            avoidCardContent = { avoidSection(faceShapeAvoidRes(faceShape)) },
                            modifier = Modifier.size(
                                LayoutDimens.cardHeightSmall,
                                LayoutDimens.cardHeightLarge,
                            ),
                        )
                    }
                }
            }
        },
        onGotIt = onPrimaryActionClicked,
    )
}
