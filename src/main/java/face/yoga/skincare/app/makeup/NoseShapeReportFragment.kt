/*
 * Shows the nose shape from the stored makeup report together with its makeup scheme card. The
 * fragment injects its view model factory in initialize; the viewModels delegate is lazy, so the
 * factory must be set before the view model is first read. The Compose content collects the view
 * model's report state and passes the nose shape into NoseShapeReportScreen, which maps that shape
 * to icon, text, image and avoid resources. The view model observes the fragment lifecycle only
 * between onStart and onStop.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.scanning.getNoseItems
import app.di.scanning.noseShapeAvoidRes
import app.di.scanning.noseShapeDescriptionRes
import app.di.scanning.noseShapeIconRes
import app.di.scanning.noseShapeImageRes
import app.di.scanning.noseShapeTitleRes
import app.makeup.factory.LayoutDimens
import face.yoga.skincare.domain.entity.makeupreport.NoseShape
import face.yoga.skincare.app.R

/**
 * NOSE_SHAPE_REPORT: the nose shape of the stored makeup report with its makeup scheme.
 */
class NoseShapeReportFragment : BaseComposeParamsFragment<NoseShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: NoseShapeReportViewModel.Factory

    override val viewModel: NoseShapeReportViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.shapeReportComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The state is collected only while the lifecycle is at least STARTED, and is null until a
        // report is available, so the screen must handle a null shape.
        val report = viewModel.report.collectAsStateWithLifecycle().value
        // isDirectResult picks the button label: true gives "understood", false gives "continue".
        NoseShapeReportScreen(
            shape = report?.noseShape,
            isUnderstood = viewModel.isDirectResult,
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
        )
    }

    override fun onStart() {
        super.onStart()
        // Added on start and removed on stop, like the other shape reports, so the view model
        // sees one onStart per fragment start.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        // This undoes the add in onStart, so each start registers the observer again rather than
        // stacking registrations.
        lifecycle.removeObserver(viewModel)
    }
}

@Composable
fun NoseShapeReportScreen(
    shape: NoseShape?,
    isUnderstood: Boolean,
    onPrimaryActionClicked: () -> Unit,
) {
    // With a null shape the scaffold still renders, using the generic nose icon, no title or
    // description, and no card, so only the label and primary button remain.
    ShapeReportScaffold(
        backgroundRes = R.drawable.img_report_nose_shape_bg,
        emblemIconRes = shape?.let { noseShapeIconRes(it) } ?: R.drawable.ic_makeup_nose_80,
        eyebrowLabel = stringResource(R.string.nose_shape_label),
        title = shape?.let { stringResource(noseShapeTitleRes(it)) },
        description = shape?.let { stringResource(noseShapeDescriptionRes(it)) },
        primaryLabel = stringResource(
            if (isUnderstood) R.string.understood else R.string.text_continue
        ),
        cards = {
            shape?.let {
                // The card pairs the shared nose scheme items with the pattern image for this
                // shape, and the shape's avoid advice is placed below it.
                MakeupSchemeCard(
                    items = getNoseItems(),
                    patternImageRes = noseShapeImageRes(it),
                    modifier = Modifier
                        .padding(horizontal = LayoutDimens.cardPadding)
                        .height(LayoutDimens.cardHeightLarge)
                        .fillMaxWidth(),
                    bottomContent = { AvoidSection(noseShapeAvoidRes(it)) },
                )
            }
        },
        onPrimaryClick = onPrimaryActionClicked,
    )
}
