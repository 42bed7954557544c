/*
 * Supplies reusable lazy-list item content: a 156 dp blank spacer and two horizontal dividers in
 * the app divider colour. Both dividers are inset 16 dp at the sides and 24 dp from the top.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.AppColors

val spacerLambda: @Composable LazyItemScope.() -> Unit =
    {
      Spacer(Modifier.height(156.dp))
    }

val dividerLambdaTop: @Composable LazyItemScope.() -> Unit =
    {
      HorizontalDivider(
          modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
          color = AppColors.divider,
      )
    }

/**
 * Draws exactly the same divider as dividerLambdaTop; only the name differs.
 */
val dividerLambdaBottom: @Composable LazyItemScope.() -> Unit =
    {
      HorizontalDivider(
          modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
          color = AppColors.divider,
      )
    }
