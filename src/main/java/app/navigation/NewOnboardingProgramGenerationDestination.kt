package app.navigation

import android.net.Uri
import androidx.navigation.NavController

/**
 * Deep-link destination; callers may pass another URI in place of the parsed default.
 */
class NewOnboardingProgramGenerationDestination(
    controller: NavController,
    uri: Uri = Uri.parse("facetory://new_ob_program_generation"),
) : DeepLinkDestination(controller, uri)
