package com.lordalor.beirongassistant.base

/**
 * A request body with no fields; it is sent as an empty JSON object.
 */
class EmptyRequest
