/*
 * Shows the makeup flow's opening screen: a full-screen Lottie animation that plays once, with a
 * header row on top of it and a bottom column holding a scan button and a privacy disclaimer. The
 * fragment builds a component from appComponent to inject the view model factory, then passes two
 * view model method references into the composable tree. Taps on the button and on the disclaimer
 * link therefore go straight to openFaceScanning and openPrivacyPolicy. The view model observes
 * the fragment lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import face.yoga.skincare.compose.common.PrimaryButton
import text.StyledText
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.AnimationIds
import app.resources5.DrawableResources
import app.resources5.StringResources

class MakeupStartWithYouFragment : BaseComposeParamsFragment<MakeupStartWithYouViewModel>() {

    /**
     * Filled by the inject call in initialize; it must be set before viewModel is first read,
     * because the viewModels delegate calls this factory on that first access.
     */
    @Inject
    lateinit var viewModelFactory: MakeupStartWithYouViewModel.ViewModelFactory

    /**
     * Lazy and scoped to this fragment: the instance is created once on first access and reused
     * afterwards.
     */
    private val viewModelDelegate: MakeupStartWithYouViewModel by viewModels { viewModelFactory }

    /**
     * Meets the base class's abstract viewModel property by forwarding to the lazy delegate.
     */
    override val viewModel: MakeupStartWithYouViewModel
        get() = viewModelDelegate

    /**
     * Builds a component bound to this fragment instance and injects into it, which sets
     * viewModelFactory.
     */
    override fun initialize() {
        with(appComponent) {
            makeupStartWithYouComponent()
                .fragment(this@MakeupStartWithYouFragment)
                .build()
                .inject(this@MakeupStartWithYouFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Reading viewModel here to bind the method references creates the view model if it does
        // not exist yet, so injection must already have run.
        MakeupStartWithYouScreen(
            viewModel::openFaceScanning,
            viewModel::openPrivacyPolicy
        )
    }

    override fun onStart() {
        super.onStart()
        // Adding the observer on each start and removing it on each stop keeps one registration at
        // a time, so a stop/start cycle does not add duplicates.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

@Composable
private fun MakeupStartWithYouScreen(
    onStartClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    // The composition loads asynchronously and is null until it is ready; LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationIds.start_with_you_animation))

    // Box draws its children in declaration order, so the animation is the bottom layer and the
    // header and bottom column appear over it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize(),
            iterations = 1,
            contentScale = ContentScale.Crop,
        )

        // Header: title between two olive palm images
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null contentDescription marks both palm images as decorative, so accessibility
            // services skip them.
            Image(
                painter = painterResource(DrawableResources.olive_palm_left),
                contentDescription = null,
            )
            Text(
                text = stringResource(StringResources.welcome_to_luvly),
                color = AppColors.white,
                style = AppTypography.bodySmallSemiAlt.copy(letterSpacing = 1.sp),
            )
            Image(
                painter = painterResource(DrawableResources.olive_palm_right),
                contentDescription = null,
            )
        }

        // Bottom content: title, subtitle, scan button and disclaimer
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 30.dp, end = 30.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The enclosing column uses navigationBarsPadding so the button stays above the system
            // navigation bar. Each text fills the full width, which lets TextAlign.Center center
            // it even though the column uses Alignment.Start.
            Text(
                text = stringResource(StringResources.it_starts_with_you),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.darkNavy,
                style = AppTypography.headlineXSpaced.copy(fontSize = 50.sp, lineHeight = 54.sp),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(StringResources.take_a_quick_face_scan),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.accent,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = AppTypography.bodyLargePlain,
            )

            Spacer(modifier = Modifier.height(30.dp))
            // Tapping the button calls onStartClick, which the fragment binds to
            // viewModel.openFaceScanning.
            PrimaryButton(
                text = stringResource(StringResources.start_my_scan),
                onClick = onStartClick,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(14.dp))
            ScanDisclaimer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                onPrivacyClick = onPrivacyClick,
            )
        }
    }
}

@Composable
private fun ScanDisclaimer(
    modifier: Modifier = Modifier,
    onPrivacyClick: () -> Unit,
) {
    // The same label is inserted into the disclaimer and passed as boldText, so the styled,
    // clickable part always matches the words actually shown.
    val privacyLabel = stringResource(StringResources.privacy_policy_settings)
    val text = StyledText.buildLinkText(
        markdown = stringResource(StringResources.scan_disclaimer, privacyLabel),
        boldText = privacyLabel,
        baseStyle = SpanStyle(color = AppColors.accent),
        boldStyle = SpanStyle(color = AppColors.accent, textDecoration = TextDecoration.Underline),
        onBoldTextClick = onPrivacyClick,
    )
    // The text is only centered because the caller passes a fillMaxWidth modifier; without it the
    // Text would wrap its content and the alignment would have no effect.
    Text(
        text = text,
        modifier = modifier,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        style = AppTypography.labelSmallPlain,
    )
}
