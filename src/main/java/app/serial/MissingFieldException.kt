/*
 * A serialization exception that lists the required fields absent from the input. The secondary
 * constructor builds the message for one missing field of a named type.
 */
package app.serial

import kotlinx.serialization.SerializationException

public class MissingFieldException(
    public val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause) {

    public constructor(fieldName: String, serialName: String) : this(
        listOf(fieldName),
        "Field '" + fieldName + "' is required for type with serial name '" + serialName + "', but it was missing",
        null
    )
}
