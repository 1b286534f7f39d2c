package events

/** Where a document event comes from: the SDK's upload of a captured page. */
class EventSource(val name: String = "documentUpload")
