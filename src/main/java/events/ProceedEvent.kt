/*
 * E-sign action named "proceed", passed to TrackingEvent.
 */
package events

class ProceedEvent : ESignAction("proceed")
