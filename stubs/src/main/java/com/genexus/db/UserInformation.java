package com.genexus.db;

import com.genexus.Application;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). A handle and its connections, each
 * opened when first used.
 */
public final class UserInformation
{
	private final int handle;
	private final Namespace namespace;
	private final Map<String, Connection> connections = new HashMap<>();

	UserInformation( int handle, Namespace namespace )
	{
		this.handle = handle;
		this.namespace = namespace;
	}

	public int getHandle( )
	{
		return handle;
	}

	Connection getConnection( String dataStore ) throws SQLException
	{
		Connection connection = connections.get( dataStore );
		if ( connection == null )
		{
			connection = namespace.connect( dataStore );
			connections.put( dataStore, connection );
		}
		return connection;
	}

	/**
	 * Closes the handle's connections and gives the handle up.
	 */
	public void disconnect( ) throws SQLException
	{
		Application.getConnectionManager().remove( handle );
		for ( Connection connection : connections.values() )
		{
			connection.close();
		}
	}
}
