package com.genexus;

import java.util.Properties;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The texts of messages.properties.
 */
public final class Messages
{
	private final Properties texts = GXutil.loadProperties( "messages.properties" );

	/**
	 * The text of key, with args filled in by position (%1$s, %2$s, ...).
	 */
	public String getMessage( String key, Object[] args )
	{
		return String.format( texts.getProperty( key ), args );
	}
}
