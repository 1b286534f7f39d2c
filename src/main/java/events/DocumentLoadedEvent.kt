/*
 * E-sign action named "documentLoaded", passed to TrackingEvent.
 */
package events

class DocumentLoadedEvent : ESignAction("documentLoaded")
