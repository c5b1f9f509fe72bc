/*
 * Declares SigninModel, the item type that SigninAdapter holds.
 */
package com.lordalor.beirongassistant.ui.homepage.my.signin

class SigninModel
