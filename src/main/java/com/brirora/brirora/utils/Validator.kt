/*
 * Declares an empty class with no members, state or logic.
 */
package com.brirora.brirora.utils

class Validator
