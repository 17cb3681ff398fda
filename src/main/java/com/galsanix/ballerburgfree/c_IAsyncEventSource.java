/*
 * Declares the single method an asynchronous event source must implement.
 */
package com.galsanix.ballerburgfree;

interface c_IAsyncEventSource
{
	void p_UpdateAsyncEvents();
}
