/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package com.syterio.qile.https.converter

class NoBodyEntity
