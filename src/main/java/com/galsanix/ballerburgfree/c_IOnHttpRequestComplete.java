/*
 * Declares one callback method that receives a c_HttpRequest.
 */
package com.galsanix.ballerburgfree;

interface c_IOnHttpRequestComplete
{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
