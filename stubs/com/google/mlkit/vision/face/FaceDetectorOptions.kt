// Stand-in for ML Kit face detection (com.google.mlkit.vision.face): not the vendor's code.
package com.google.mlkit.vision.face

import java.util.concurrent.Executor

class FaceDetectorOptions private constructor(
    val performanceMode: Int,
    val contourMode: Int,
    val classificationMode: Int,
    val minFaceSize: Float,
    val executor: Executor?,
) {
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST
        private var contourMode = CONTOUR_MODE_NONE
        private var classificationMode = CLASSIFICATION_MODE_NONE
        private var minFaceSize = 0.1f
        private var executor: Executor? = null

        fun setPerformanceMode(mode: Int): Builder = apply { performanceMode = mode }
        fun setContourMode(mode: Int): Builder = apply { contourMode = mode }
        fun setClassificationMode(mode: Int): Builder = apply { classificationMode = mode }
        fun setMinFaceSize(size: Float): Builder = apply { minFaceSize = size }
        fun setExecutor(executor: Executor): Builder = apply { this.executor = executor }
        fun build(): FaceDetectorOptions =
            FaceDetectorOptions(performanceMode, contourMode, classificationMode, minFaceSize, executor)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
        const val CLASSIFICATION_MODE_NONE = 1
        const val CLASSIFICATION_MODE_ALL = 2
    }
}
