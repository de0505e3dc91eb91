package o4

/** firebase-encoders `EncodingException`. */
typealias b_2 = com.google.firebase.encoders.EncodingException
