/*
 * Shows the screen for a finished makeup lesson, with a product carousel, and sends user actions
 * back to a view model. The fragment injects its factory in initialize, builds the view model
 * lazily through that factory, then collects the view model's state in Compose and passes it to
 * MakeupCompleteScreen. The screen stacks a scrolling area (background image, Lottie animation,
 * texts and carousel) under a button pinned at the top start corner.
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.makeup.factory.MakeupCompleteUiState
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.AnimationIds
import app.resources5.DrawableResources
import app.resources5.StringResources
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import face.yoga.skincare.app.skincareproduct.ProductsCarousel
import face.yoga.skincare.compose.common.LuvlyButtons
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

class MakeupCompleteFragment : BaseComposeParamsFragment<MakeupCompleteViewModel>() {

    /**
     * Lateinit, so initialize must inject it before the view model is first read, or that read
     * fails.
     */
    @Inject
    lateinit var viewModelFactory: MakeupCompleteViewModel.MakeupCompleteViewModelFactory

    /**
     * viewModels is lazy: factoryProducer runs only on first access, which is why the factory can
     * be injected after the property is declared.
     */
    private val _viewModel: MakeupCompleteViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Hands the lazily created instance to the base class through its abstract property.
     */
    override val viewModel: MakeupCompleteViewModel
        get() = _viewModel

    /**
     * Builds the makeup-complete component with this fragment and injects the fields above; it has
     * to run before any access to viewModel.
     */
    override fun initialize() {
        getAppComponent()
            .makeupCompleteComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        val viewModel = this.viewModel

        // Collection stops while the lifecycle is below STARTED, and each new state recomposes the
        // screen.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // A product tap and a buy tap both go to onProductBuyClicked, and the top button runs the
        // back-press handling.
        MakeupCompleteScreen(
            uiState = state,
            onProductClick = viewModel::onProductBuyClicked,
            onButtonClick = viewModel::handleBackPress,
        )
    }
}

@Composable
private fun MakeupCompleteScreen(
    uiState: MakeupCompleteUiState,
    onProductClick: (SkinCareProductEntity) -> Unit,
    onButtonClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // The button is the last child here, so it is drawn over the scrolling content and stays put
    // while that content scrolls.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Every child of this inner Box starts at the top-left corner, so the image, the animation
        // and the column overlap and scroll as one block.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = DrawableResources.face_care_complete_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The composition is null until the raw resource has loaded, and LottieAnimation draws
            // nothing before then.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(AnimationIds.complete_lines_animation)
            )

            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth()
            )

            // Only the column takes system bar padding, so the background and animation still
            // reach under the status bar while the text stays clear of it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(30.dp))

                Image(
                    painter = painterResource(id = DrawableResources.face_care_complete_img_3),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The lesson number from the state fills the format argument of lesson_n_done.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(StringResources.lesson_n_done, uiState.lessonNumber),
                    style = AppTypography.headlineSpaced,
                    color = AppColors.darkNavy,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(StringResources.take_your_makeup_to_the_next_level),
                    style = AppTypography.titleMediumPlain,
                    color = AppColors.subtitle,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))

                // onProductClick is passed to both callbacks, so the carousel treats tapping a
                // card and tapping buy the same way.
                ProductsCarousel(
                    uiState.products,
                    false,
                    onProductClicked = onProductClick,
                    onProductBuyClicked = onProductClick
                )

                // Leaves space after the carousel at the end of the scroll.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // systemBarsPadding comes before padding, so the 16 dp and 20 dp offsets are measured from
        // inside the system bar insets.
        LuvlyButtons(
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .systemBarsPadding()
                .padding(
                    start = 16.dp,
                    top = 20.dp
                )
        ) { onButtonClick() }
    }
}
