package com.genexus;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Gives a program its messages.
 */
public final class LocalUtil
{
	private static final Messages messages = new Messages();

	public Messages getMessages( )
	{
		return messages;
	}
}
