package app.json

import serialization.SerializationFailure

/**
 * As a SerializationFailure, this is also caught by handlers for that type.
 */
public class JsonException : SerializationFailure {

    // Every variant index builds the same message-only exception.
    public constructor(message: String, kind: Int) : super(message)

    public constructor(message: String) : super(message)
}
