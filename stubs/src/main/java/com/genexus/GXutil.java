package com.genexus;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README).
 */
public final class GXutil
{
	/**
	 * The major number of the product version that the data store's connection reports.
	 */
	public static int dbmsVersion( ModelContext context, int handle, String dataStore )
	{
		try
		{
			return Application.getConnectionManager().getConnection( handle, dataStore ).getMetaData().getDatabaseMajorVersion();
		}
		catch ( SQLException e )
		{
			throw new IllegalStateException( e );
		}
	}

	/**
	 * Reads a properties file, such as client.cfg or messages.properties, from the classpath.
	 */
	public static Properties loadProperties( String resource )
	{
		Properties properties = new Properties();
		try ( Reader in = new InputStreamReader( GXutil.class.getResourceAsStream( "/" + resource ), StandardCharsets.UTF_8 ) )
		{
			properties.load( in );
		}
		catch ( IOException e )
		{
			throw new UncheckedIOException( e );
		}
		return properties;
	}
}
