/*
 * Empty class, used as the payload type inside the real-name verification result.
 */
package com.lordalor.beirongassistant.ui.authentication

class AuthenticationModels {

}
