/*
 * Holds only a Gson type token for a list of VideoExerciseModel, with no converter methods.
 */
package face.yoga.skincare.data.db.converters

import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.VideoExerciseModel

class VideoExercisesConverter {

    private val type = object : TypeToken<List<VideoExerciseModel>>() {}.type

}
