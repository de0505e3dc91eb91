package A3

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

/**
 * datatransport's package-private `CctTransportBackend`, read through reflection: `a` its JSON data
 * encoder (whose `g` is the `JsonDataEncoderBuilder` that built it), `g` its read timeout.
 */
class d_2(backend: Any) {
    /**
     * Fields are read once, at construction; a renamed field throws NoSuchFieldException here.
     */
    val a = Encoder(field(backend, "dataEncoder") as DataEncoder)
    val g = field(backend, "readTimeout") as Int

    class Encoder(encoder: DataEncoder) {
        /**
         * `this$0` is the hidden outer-instance field of an inner class, so it leads to the
         * builder.
         */
        val g: Any = q4.d_2(field(encoder, "this$0") as JsonDataEncoderBuilder)
    }

    companion object {
        internal fun field(owner: Any, name: String): Any? =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
    }
}
