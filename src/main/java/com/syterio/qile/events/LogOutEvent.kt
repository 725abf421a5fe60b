/*
 * Empty class; two instances are never equal, since equality falls back to reference identity.
 */
package com.syterio.qile.events

class LogOutEvent
