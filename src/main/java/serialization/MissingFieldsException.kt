package serialization

/**
 * Exception that carries the names of the fields that were missing.
 */
public class MissingFieldsException(
    missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationFailure(message, cause) {
    /**
     * Exposed as read-only List; it is the constructor's ArrayList itself, not a copy.
     */
    public val missingFields: List<String> = missingFields
}
