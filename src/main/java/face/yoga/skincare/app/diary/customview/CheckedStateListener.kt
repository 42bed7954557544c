package face.yoga.skincare.app.diary.customview

/** Told when the [DiaryFieldView] with view id [id] is checked or unchecked. */
interface CheckedStateListener {
    fun onCheckedChanged(id: Int, isChecked: Boolean)
}
