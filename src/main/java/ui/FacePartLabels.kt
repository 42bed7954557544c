package ui

import app.profile.ui.labelRes as facePartLabelRes
import face.yoga.skincare.domain.entity.userinfo.FacePart

/** The string resource naming a face part (see [app.profile.ui.labelRes]), under the name callers here import. */
fun FacePart.labelRes(): Int = facePartLabelRes()
