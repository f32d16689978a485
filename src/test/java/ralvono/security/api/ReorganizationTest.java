/*
 * Runs the Reorganization start in a child JVM, with the temporary directory as its working
 * directory, and then inspects the database the child left behind. run and runWith build the
 * command line and return the exit code with the combined output. update and query open a fresh
 * connection on each call to target/gam under that directory, the database the child is expected
 * to use. When a test calls update before run, the database is created from its seed first, and
 * the migration then meets the altered schema. The reorg.resume file in the working directory
 * carries state from one run to the next within a test.
 */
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
	/**
	 * The seed has no column of this length, so an empty result shows that no column has been
	 * widened yet.
	 */
	private static final String WIDE_COLUMNS = "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'gam' AND CHARACTER_MAXIMUM_LENGTH = 2048";

	/**
	 * JUnit gives each test its own directory, so each test starts with no database and no resume
	 * file.
	 */
	@TempDir
	Path dir;

	private record Run( int exitCode, String output )
	{
		/**
		 * Counts matching lines, not occurrences: a line that holds the text twice counts once.
		 */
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
		// classpathFirst goes ahead of the test classpath, so its resources, such as a replacement
		// client.cfg, are found first. The caller must end it with the path separator.
		List<String> command = new ArrayList<>( List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(),
				"-cp", classpathFirst + System.getProperty( "java.class.path" ), Reorganization.class.getName() ) );
		command.addAll( List.of( args ) );
		// Merging stderr lets a failed assertion show stack traces along with the messages.
		Process process = new ProcessBuilder( command ).directory( dir.toFile() ).redirectErrorStream( true ).start();
		// Reading the output to its end before waitFor keeps the child from blocking on a full
		// pipe.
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
					// A SQL NULL becomes the text "null". This is why the UserProp key check
					// expects "UserPropValue|null".
					row.add( String.valueOf( result.getString( i ) ) );
				}
				rows.add( String.join( "|", row ) );
			}
		}
		return rows;
	}

	private Connection connect() throws Exception
	{
		// Loading the class runs its static initializer, which registers the driver with
		// DriverManager.
		Class.forName( "sqlserver.SqlServerOnH2Driver" );
		return DriverManager.getConnection( "jdbc:sqlserver-on-h2:15.0:" + dir.resolve( "target/gam" ), "sa", "" );
	}

	private static void assertLastLine( Run run, String line )
	{
		// The text must end the output, so a later line of any kind fails the check.
		assertTrue( run.output().endsWith( line + System.lineSeparator() ), run.output() );
	}

	/** Refused by a check: its error printed and nothing changed. */
	private void assertRefused( Run run, String message ) throws Exception
	{
		assertEquals( 1, run.exitCode(), run.output() );
		assertLastLine( run, CHECK_ERROR + System.lineSeparator() + message );
		// A refused run must not have widened any column.
		assertEquals( List.of(), query( WIDE_COLUMNS ) );
	}

	@Test
	void migratesTheGamTablesAndRefusesASecondRun() throws Exception
	{
		Run first = run();
		assertEquals( 0, first.exitCode(), first.output() );
		// There is one more block than the 18 tables whose counts are printed.
		assertEquals( 19, first.count( " STARTED" ) );
		assertEquals( 19, first.count( " ENDED" ) );
		assertLastLine( first, SUCCESS );
		Matcher counts = Pattern.compile( "Table (\\w+): (\\d+) records" ).matcher( first.output() );
		int tables = 0;
		for ( ; counts.find(); tables++ )
		{
			// Each printed count must equal the table's row count after the migration.
			assertEquals( List.of( counts.group( 2 ) ), query( "SELECT COUNT(*) FROM gam.[" + counts.group( 1 ) + "]" ) );
		}
		assertEquals( 18, tables );
		assertEquals( 18, query( WIDE_COLUMNS ).size() );
		// Of the 18 widened columns, only these six tables have theirs as NOT NULL.
		assertEquals( List.of( "AppPermissionProp", "RoleAppPrmProp", "RoleAppTypePrmProp", "SecurityPolicyProp", "UserMemAppRoleProp", "UserMemRoleProp" ),
				query( WIDE_COLUMNS + " AND IS_NULLABLE = 'NO' ORDER BY TABLE_NAME" ) );
		// The five columns after the first two of User were added, and all of them are nullable.
		assertEquals( List.of( "UserTOTPSecretKey|YES", "UserTOTPEnable|YES", "UserRecPwdKeyLastDate|YES", "UserRecPwdKeyMonthNumber|YES", "UserRecPwdKeyDailyNumber|YES" ),
				query( "SELECT COLUMN_NAME, IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'gam' AND TABLE_NAME = 'User' AND ORDINAL_POSITION > 2 ORDER BY ORDINAL_POSITION" ) );
		// The LEFT JOIN gives a key column its position in the key and any other column null. The
		// key is therefore (UserGUID, UserPropID, UserPropToken).
		assertEquals( List.of( "UserGUID|1", "UserPropID|2", "UserPropToken|3", "UserPropValue|null" ), query( "SELECT c.COLUMN_NAME, k.ORDINAL_POSITION FROM INFORMATION_SCHEMA.COLUMNS c"
				+ " LEFT JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE k ON k.TABLE_SCHEMA = c.TABLE_SCHEMA AND k.TABLE_NAME = c.TABLE_NAME AND k.COLUMN_NAME = c.COLUMN_NAME"
				+ " WHERE c.TABLE_SCHEMA = 'gam' AND c.TABLE_NAME = 'UserProp' ORDER BY c.ORDINAL_POSITION" ) );

		Run second = run();
		// The first check to fail is on the first column added to User, so the second run stops
		// there.
		assertEquals( 1, second.exitCode(), second.output() );
		assertLastLine( second, CHECK_ERROR + System.lineSeparator() + "Column UserTOTPSecretKey already exists in table User" );
	}

	@Test
	void recordCountPrintsTheCountsAndChangesNothing() throws Exception
	{
		Run counts = run( "-recordcount" );
		assertEquals( 0, counts.exitCode(), counts.output() );
		assertEquals( 18, counts.count( " records" ) );
		// With -recordcount, no block is run and no "Reorganizing" message appears.
		assertFalse( counts.output().contains( "Reorganizing" ), counts.output() );
		assertEquals( List.of(), query( WIDE_COLUMNS ) );
		assertEquals( List.of(), query( "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'UserProp'" ) );
	}

	@Test
	void refusesWhenWhatItAddsIsThereOrTheServerIsOlderThan2005() throws Exception
	{
		// The last column the migration adds to User is created in advance, so the check must name
		// that column.
		update( "ALTER TABLE gam.[User] ADD [UserRecPwdKeyDailyNumber] smallint NULL" );
		assertRefused( run(), "Column UserRecPwdKeyDailyNumber already exists in table User" );
		// The column is dropped again so that only the UserProp table trips the next check.
		update( "ALTER TABLE gam.[User] DROP COLUMN [UserRecPwdKeyDailyNumber]", "CREATE TABLE gam.[UserProp] ([UserGUID] nchar(40) NOT NULL)" );
		assertRefused( run(), "Table UserProp already exists" );
		update( "DROP TABLE gam.[UserProp]" );
		Path config = Files.createDirectories( dir.resolve( "config" ) );
		String settings = new String( getClass().getResourceAsStream( "/client.cfg" ).readAllBytes() );
		// Changing the URL's version from 15.0 to 8.0 makes the connection report major version 8.
		Files.writeString( config.resolve( "client.cfg" ), settings.replace( ":15.0:", ":8.0:" ) );
		// The changed client.cfg is found ahead of the default one on the classpath.
		assertRefused( runWith( config + File.pathSeparator ), "This DBMS version is not supported: SQL Server 2005 or later is required" );
	}

	@Test
	void noVerifyReplacesAViewNamedUserPropWithTheTable() throws Exception
	{
		// The view keeps the name UserProp taken, yet no check runs to see it.
		update( "CREATE VIEW gam.[UserProp] AS SELECT [UserGUID] FROM gam.[User]" );
		Run run = run( "-noverifydatabaseschema" );
		assertEquals( 0, run.exitCode(), run.output() );
		assertLastLine( run, SUCCESS );
		assertEquals( List.of( "BASE TABLE" ), query( "SELECT TABLE_TYPE FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'gam' AND TABLE_NAME = 'UserProp'" ) );
		// The result must be a real table with the three-column key, not the view.
		assertEquals( List.of( "UserGUID", "UserPropID", "UserPropToken" ), query( "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE TABLE_SCHEMA = 'gam' AND TABLE_NAME = 'UserProp' ORDER BY ORDINAL_POSITION" ) );
	}

	@Test
	void aFailedBlockLeavesTheOthersRunAndTheNextRunResumesIt() throws Exception
	{
		// A NULL in a column that the migration makes NOT NULL makes only the AppPermissionProp
		// block fail.
		update( "ALTER TABLE gam.[AppPermissionProp] ALTER COLUMN [AppPrmPropValue] SET NULL", "UPDATE gam.[AppPermissionProp] SET [AppPrmPropValue] = NULL WHERE [Id] = 2" );
		Run failed = run();
		assertEquals( 1, failed.exitCode(), failed.output() );
		assertEquals( 1, failed.count( "AppPermissionProp STARTED" ) );
		assertEquals( 0, failed.count( "AppPermissionProp ENDED" ) );
		// The other 18 blocks still end, so one failure does not stop the rest.
		assertEquals( 18, failed.count( " ENDED" ) );
		assertLastLine( failed, "Reorganization failed: a block did not end" );
		Path resume = dir.resolve( "reorg.resume" );
		assertTrue( Files.exists( resume ) );

		// Once the data is repaired, the next run finds the resume file and continues from it.
		update( "UPDATE gam.[AppPermissionProp] SET [AppPrmPropValue] = 'update' WHERE [Id] = 2" );
		Run resumed = run();
		assertEquals( 0, resumed.exitCode(), resumed.output() );
		// A resumed run prints no record counts.
		assertEquals( 0, resumed.count( " records" ) );
		assertLastLine( resumed, SUCCESS );
		assertFalse( Files.exists( resume ) );
		// After the resumed run, the column is widened and NOT NULL.
		assertEquals( List.of( "2048|NO" ), query( "SELECT CHARACTER_MAXIMUM_LENGTH, IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = 'AppPermissionProp' AND COLUMN_NAME = 'AppPrmPropValue'" ) );
	}
}
