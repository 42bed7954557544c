package face.yoga.skincare.app.facescanning.camera

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.tasks.await

/** Runs the detector on [image] and suspends until its faces are found; a failure is thrown. */
suspend fun FaceDetector.detectFaces(image: InputImage): List<Face> = process(image).await()
