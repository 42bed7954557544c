package face.yoga.skincare.app.pelralor.v2

import extensions.scrollToView

import face.yoga.skincare.domain.entity.PelraLorScrollToSection

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for PelraLorScrollToSection events: scrolls the screen to the matching section.
 */
internal class ScrollToSectionCollector(
    private val fragment: PelraLorFragment,
) : FlowCollector<PelraLorScrollToSection> {

    /**
     * The when is an expression, so every PelraLorScrollToSection value must be mapped here;
     * adding a value will not compile until it is.
     */
    override suspend fun emit(section: PelraLorScrollToSection) {
        // Get the appropriate RecyclerView based on section type
        val recyclerView = when (section) {
            PelraLorScrollToSection.NEW_COURSES -> fragment.binding.newRecycler
            PelraLorScrollToSection.POPULAR -> fragment.binding.popularRecycler
            PelraLorScrollToSection.SKIN_CARE -> fragment.binding.skinCareRecycler
            PelraLorScrollToSection.COLLECTIONS -> fragment.binding.collectionsRecycler
            // EXTRA_COURSES scrolls to featuredRecycler.
            PelraLorScrollToSection.EXTRA_COURSES -> fragment.binding.featuredRecycler
        }

        // Scroll the root ScrollView to the target RecyclerView
        fragment.binding.root.scrollToView(recyclerView)
    }
}
