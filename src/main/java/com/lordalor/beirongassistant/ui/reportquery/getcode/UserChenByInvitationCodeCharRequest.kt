/*
 * Empty type used as the response payload of the invitation-code call.
 */
package com.lordalor.beirongassistant.ui.reportquery.getcode

class UserChenByInvitationCodeCharRequest
