package com.genexus.db;

import com.genexus.GXutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). A namespace's data stores, as
 * client.cfg on the classpath sets them: DATASTORE.JDBC_DRIVER, .DB_URL, .USER_ID and
 * .USER_PASSWORD. Every namespace of this program reads the same client.cfg.
 */
public final class Namespace
{
	private static final Map<String, Namespace> namespaces = new HashMap<>();
	private final Properties settings = GXutil.loadProperties( "client.cfg" );

	public static synchronized Namespace getNamespace( String name )
	{
		return namespaces.computeIfAbsent( name, n -> new Namespace() );
	}

	Connection connect( String dataStore ) throws SQLException
	{
		try
		{
			Class.forName( settings.getProperty( dataStore + ".JDBC_DRIVER" ) );
		}
		catch ( ClassNotFoundException e )
		{
			throw new SQLException( e );
		}
		return DriverManager.getConnection( settings.getProperty( dataStore + ".DB_URL" ), settings.getProperty( dataStore + ".USER_ID" ), settings.getProperty( dataStore + ".USER_PASSWORD" ) );
	}
}
