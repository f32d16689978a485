package com.genexus;

import com.genexus.db.ConnectionManager;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Holds the one connection manager of
 * the program.
 */
public final class Application
{
	private static final ConnectionManager connectionManager = new ConnectionManager();

	public static ConnectionManager getConnectionManager( )
	{
		return connectionManager;
	}
}
