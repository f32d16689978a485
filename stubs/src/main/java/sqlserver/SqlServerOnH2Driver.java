package sqlserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Stand-in for Microsoft SQL Server, which can't be had here (see README). A JDBC driver for
 * jdbc:sqlserver-on-h2:VERSION:PATH that opens the H2 database at PATH in H2's SQL Server mode,
 * creating it from gam.sql when it is not there yet. Its metadata reports VERSION as the server's
 * version, and its statements turn T-SQL's several columns in one ADD, which H2 takes only in
 * parentheses, into ADD ( ... ).
 */
public final class SqlServerOnH2Driver implements Driver
{
	private static final String PREFIX = "jdbc:sqlserver-on-h2:";
	private static final Pattern ADD_COLUMNS = Pattern.compile( "(?i)\\bADD\\s+(\\[.*,.*)$" );

	static
	{
		try
		{
			DriverManager.registerDriver( new SqlServerOnH2Driver() );
		}
		catch ( SQLException e )
		{
			throw new ExceptionInInitializerError( e );
		}
	}

	public Connection connect( String url, Properties info ) throws SQLException
	{
		if ( !acceptsURL( url ) )
		{
			return null;
		}
		String[] versionAndPath = url.substring( PREFIX.length() ).split( ":", 2 );
		boolean seed = !Files.exists( Path.of( versionAndPath[1] + ".mv.db" ) );
		Connection h2 = new org.h2.Driver().connect( "jdbc:h2:" + versionAndPath[1] + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE", info );
		if ( seed )
		{
			try ( Statement statement = h2.createStatement() )
			{
				statement.execute( "RUNSCRIPT FROM 'classpath:/gam.sql'" );
			}
		}
		return (Connection) wrap( Connection.class, h2, Integer.parseInt( versionAndPath[0].split( "\\." )[0] ) );
	}

	/**
	 * Wraps a Connection, Statement or DatabaseMetaData; the Statements and metadata it hands out
	 * are wrapped too.
	 */
	private static Object wrap( Class<?> type, Object target, int majorVersion )
	{
		return Proxy.newProxyInstance( SqlServerOnH2Driver.class.getClassLoader(), new Class<?>[] { type }, ( proxy, method, args ) -> {
			if ( method.getName().equals( "getDatabaseMajorVersion" ) )
			{
				// Reports the major version written in the URL rather than one asked of a server,
				// unlike a SQL Server driver, which reports the server's own.
				return majorVersion;
			}
			if ( type == Statement.class && method.getName().startsWith( "execute" ) && args != null && args[0] instanceof String )
			{
				args[0] = ADD_COLUMNS.matcher( (String) args[0] ).replaceFirst( "ADD ( $1 )" );
			}
			Object result;
			try
			{
				result = method.invoke( target, args );
			}
			catch ( InvocationTargetException e )
			{
				throw e.getCause();
			}
			Class<?> returned = method.getReturnType();
			return returned == Statement.class || returned == DatabaseMetaData.class ? wrap( returned, result, majorVersion ) : result;
		} );
	}

	public boolean acceptsURL( String url )
	{
		return url.startsWith( PREFIX );
	}

	public DriverPropertyInfo[] getPropertyInfo( String url, Properties info )
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion( )
	{
		return 1;
	}

	public int getMinorVersion( )
	{
		return 0;
	}

	public boolean jdbcCompliant( )
	{
		return false;
	}

	public Logger getParentLogger( )
	{
		return Logger.getGlobal();
	}
}
