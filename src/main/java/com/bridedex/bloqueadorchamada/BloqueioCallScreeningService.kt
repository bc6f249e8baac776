/*
 * Screens each incoming call. When blocking is enabled in Prefs, a number that is neither a saved
 * contact nor in AllowedNumbers is rejected and recorded in BlockedCalls, and its call log entry
 * and notification are kept. Any other call is allowed.
 */
package com.bridedex.bloqueadorchamada

import android.telecom.Call
import android.telecom.CallScreeningService

class BloqueioCallScreeningService : CallScreeningService() {

    override fun onScreenCall(callDetails: Call.Details) {

        // A null number counts as neither a contact nor allowed, so it is blocked, but registrar
        // does not log it.
        val number = callDetails.handle?.schemeSpecificPart

        val blockingActive = Prefs.isBlockingEnabled(applicationContext)
        val isContact = ContactsHelper.isNumberInContacts(applicationContext, number)
        val isAllowed = AllowedNumbers.isAllowed(applicationContext, number)

        val response = CallScreeningService.CallResponse.Builder()

        val shouldBlock = blockingActive && !isContact && !isAllowed

        if (shouldBlock) {
            response.setDisallowCall(true)
            response.setRejectCall(true)
            response.setSkipNotification(false)
            response.setSkipCallLog(false)

            BlockedCalls.registrar(applicationContext, number)
        } else {
            response.setDisallowCall(false)
        }

        respondToCall(callDetails, response.build())
    }
}
