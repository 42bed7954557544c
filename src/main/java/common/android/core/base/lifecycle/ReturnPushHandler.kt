package common.android.core.base.lifecycle

/** The side of the return push that follows the app's activities (implemented with [face.yoga.skincare.domain.resolver.ReturnPushResolver]). */
interface ReturnPushHandler
