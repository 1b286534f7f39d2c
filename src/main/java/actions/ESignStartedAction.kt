/*
 * Declares an ESignAction built with the fixed value "started".
 */
package actions

import events.ESignAction

class ESignStartedAction : ESignAction("started")
