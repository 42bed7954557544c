/*
 * Serves as a Room row in personal_programs, keyed by identifier, and as a Gson model whose
 * snake_case keys are mapped by SerializedName.
 */
package face.yoga.skincare.data.model.pp

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import util2.defaultString

@Entity(tableName = "personal_programs")
data class PersonalProgramModel(
    @PrimaryKey
    val identifier: String,
    val goal: MainGoal,
    val name: String,
    val benefits: List<String>,
    @SerializedName("analytics_id")
    val analyticsId: String,
    @Deprecated("Use weeks instead")
    val week: String = String.defaultString(),
    val weeks: List<PersonalProgramWeekModel>,
    val description: String,
    val experts: List<ExpertModel>,
    @SerializedName("introduction_expert")
    val introductionExpert: IntroductionExpertModel? = null
)
