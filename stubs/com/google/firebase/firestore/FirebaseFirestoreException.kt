// Stand-in for Cloud Firestore (com.google.firebase.firestore): not the vendor's code.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND, INVALID_ARGUMENT, UNAVAILABLE }
}
