package com.genexus.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Gives out handles, each with its own
 * connections, and finds a handle's connection to a data store.
 */
public final class ConnectionManager
{
	private final Map<Integer, UserInformation> users = new HashMap<>();
	private int lastHandle;

	public synchronized UserInformation createUserInformation( Namespace namespace )
	{
		UserInformation user = new UserInformation( ++lastHandle, namespace );
		users.put( user.getHandle(), user );
		return user;
	}

	public synchronized Connection getConnection( int handle, String dataStore ) throws SQLException
	{
		return users.get( handle ).getConnection( dataStore );
	}

	synchronized void remove( int handle )
	{
		users.remove( handle );
	}
}
