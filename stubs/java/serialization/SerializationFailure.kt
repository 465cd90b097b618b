// Stand-in for kotlinx.serialization's SerializationException under the name MissingFieldsException and app.json use.
package serialization

typealias SerializationFailure = kotlinx.serialization.SerializationException
