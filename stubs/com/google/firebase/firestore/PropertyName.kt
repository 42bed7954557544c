// Stand-in for Cloud Firestore (com.google.firebase.firestore): not the vendor's code.
// Names the stored field of a model property; read by the stand-in's object mapping (FirestoreStore).
package com.google.firebase.firestore

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PropertyName(val value: String)
