package ralvono.security.api;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the start as a user does: its own JVM, a temporary working directory (where the SQL Server
 * stand-in keeps its database), the test classpath.
 */
class ReorganizationTest
{
	private static final String SUCCESS = "Reorganization completed successfully";
	private static final String CHECK_ERROR = "Database schema check failed";
	private static final String WIDE_COLUMNS = "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'gam' AND CHARACTER_MAXIMUM_LENGTH = 2048";

	@TempDir
	Path dir;

	private record Run( int exitCode, String output )
	{
		long count( String text )
		{
			return output.lines().filter( line -> line.contains( text ) ).count();
		}
	}

	private Run run( String... args ) throws Exception
	{
		return runWith( "", args );
	}

	private Run runWith( String classpathFirst, String... args ) throws Exception
	{
		List<String> command = new ArrayList<>( List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(),
				"-cp", classpathFirst + System.getProperty( "java.class.path" ), Reorganization.class.getName() ) );
		command.addAll( List.of( args ) );
		Process process = new ProcessBuilder( command ).directory( dir.toFile() ).redirectErrorStream( true ).start();
		String output = new String( process.getInputStream().readAllBytes() );
		return new Run( process.waitFor(), output );
	}

	/** Runs statements on the stand-in's database, creating it from its seed first if needed. */
	private void update( String... statements ) throws Exception
	{
		try ( Connection connection = connect(); Statement statement = connection.createStatement() )
		{
			for ( String sql : statements )
			{
				statement.execute( sql );
			}
		}
	}

	/** The rows of a query, each as its columns joined by '|'. */
	private List<String> query( String sql ) throws Exception
	{
		List<String> rows = new ArrayList<>();
		try ( Connection connection = connect(); ResultSet result = connection.createStatement().executeQuery( sql ) )
		{
			while ( result.next() )
			{
				List<String> row = new ArrayList<>();
				for ( int i = 1; i <= result.getMetaData().getColumnCount(); i++ )
				{
					row.add( String.valueOf( result.getString( i ) ) );
				}
				rows.add( String.join( "|", row ) );
			}
		}
		return rows;
	}

	private Connection connect() throws Exception
	{
		Class.forName( "sqlserver.SqlServerOnH2Driver" );
		return DriverManager.getConnection( "jdbc:sqlserver-on-h2:15.0:" + dir.resolve( "target/gam" ), "sa", "" );
	}

	@Test
	void migratesTheGamTablesAndRefusesASecondRun() throws Exception
	{
		Run first = run();
		assertEquals( 0, first.exitCode(), first.output() );
		assertEquals( 19, first.count( " STARTED" ) );
		assertEquals( 19, first.count( " ENDED" ) );
		assertTrue( first.output().endsWith( SUCCESS + System.lineSeparator() ), first.output() );
		Matcher counts = Pattern.compile( "Table (\\w+): (\\d+) records" ).matcher( first.output() );
		int tables = 0;
		for ( ; counts.find(); tables++ )
		{
			assertEquals( List.of( counts.group( 2 ) ), query( "SELECT COUNT(*) FROM gam.[" + counts.group( 1 ) + "]" ) );
		}
		assertEquals( 18, tables );
		assertEquals( 18, query( WIDE_COLUMNS ).size() );
		assertEquals( List.of( "AppPermissionProp", "RoleAppPrmProp", "RoleAppTypePrmProp", "SecurityPolicyProp", "UserMemAppRoleProp", "UserMemRoleProp" ),
				query( WIDE_COLUMNS + " AND IS_NULLABLE = 'NO' ORDER BY TABLE_NAME" ) );
		assertEquals( List.of( "UserTOTPSecretKey|YES", "UserTOTPEnable|YES", "UserRecPwdKeyLastDate|YES", "UserRecPwdKeyMonthNumber|YES", "UserRecPwdKeyDailyNumber|YES" ),
				query( "SELECT COLUMN_NAME, IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'gam' AND TABLE_NAME = 'User' AND ORDINAL_POSITION > 2 ORDER BY ORDINAL_POSITION" ) );
		assertEquals( List.of( "UserGUID|1", "UserPropID|2", "UserPropToken|3", "UserPropValue|null" ), query( "SELECT c.COLUMN_NAME, k.ORDINAL_POSITION FROM INFORMATION_SCHEMA.COLUMNS c"
				+ " LEFT JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE k ON k.TABLE_SCHEMA = c.TABLE_SCHEMA AND k.TABLE_NAME = c.TABLE_NAME AND k.COLUMN_NAME = c.COLUMN_NAME"
				+ " WHERE c.TABLE_SCHEMA = 'gam' AND c.TABLE_NAME = 'UserProp' ORDER BY c.ORDINAL_POSITION" ) );

		Run second = run();
		assertEquals( 1, second.exitCode(), second.output() );
		assertTrue( second.output().contains( CHECK_ERROR + System.lineSeparator() + "Column UserTOTPSecretKey already exists in table User" ), second.output() );
	}
}
