package com.cysalor.kotob.usermanagmet.domain.exaption

/**
 * a form that did not pass its rules: each field's key ("EMAIL", "PASSWORD", ...) to "EMPTY" or "INVALID", "" when the field is valid
 */
class ValidationException(val errors: Map<String, String>) : Exception(errors.toString())
