package face.yoga.skincare.data.db

import androidx.annotation.Keep

@Keep
private data class PersonalProgressesModel(val progresses: List<PersonalProgressAndroidModel>)
