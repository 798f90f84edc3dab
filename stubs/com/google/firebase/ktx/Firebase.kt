// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx):
// only the receiver object that the remote config extension hangs on.
package com.google.firebase.ktx

object Firebase
