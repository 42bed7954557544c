package util2

import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.OnboardingWebData
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType

// Readers of the answers a web-funnel onboarding stored; unknown values fall back to defaults.

/** The first number in the age answer ("34", "25-34" gives 25); 0 when there is none. */
fun OnboardingWebData.getAge(): Int =
    age?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() } ?: 0

/** The concerns whose description matches an answer; unknown answers are skipped. */
fun OnboardingWebData.getSkinConcerns(): Set<SkinConcern> =
    skinConcerns.mapNotNull { answer -> SkinConcern.entries.find { it.description.equals(answer, ignoreCase = true) } }.toSet()

/** The skin type whose description matches the answer; NORMAL when none does. */
fun OnboardingWebData.getSkinType(): SkinType =
    SkinType.entries.find { it.description.equals(skinType, ignoreCase = true) } ?: SkinType.NORMAL

/** The goal named by the intro answer (by description or API name); TIGHTEN_SKIN when none is. */
fun OnboardingWebData.getTargetGoal(): MainGoal =
    MainGoal.entries.find { it.description.equals(intro, ignoreCase = true) || it.apiName.equals(intro, ignoreCase = true) }
        ?: MainGoal.TIGHTEN_SKIN
