package q4

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

/**
 * firebase-encoders-json `JsonDataEncoderBuilder`, its private settings read through reflection:
 * `a` object encoders, `b` value encoders, `c` fallback encoder, `d` ignore null values.
 */
class d_2(builder: JsonDataEncoderBuilder) {
    /**
     * These names must match the builder's private fields; a renamed field makes these reads fail
     * at construction.
     */
    @Suppress("UNCHECKED_CAST")
    val a = A3.d_2.field(builder, "objectEncoders") as Map<Class<*>, ObjectEncoder<*>>
    @Suppress("UNCHECKED_CAST")
    val b = A3.d_2.field(builder, "valueEncoders") as Map<Class<*>, ValueEncoder<*>>
    val c = A3.d_2.field(builder, "fallbackEncoder")
    val d = A3.d_2.field(builder, "ignoreNullValues") as Boolean
}
