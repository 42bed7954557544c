/*
 * Sends face parts for the current user key to the remote data source.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.FacePartsModel

private suspend fun UserInfoDataRepository.writeFacePartsRemote(model: FacePartsModel) {
    remoteUserDataSource.setUserFaceParts(userKey, model)
}
