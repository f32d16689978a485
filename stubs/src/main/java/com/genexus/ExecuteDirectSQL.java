package com.genexus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Runs a statement on a handle's
 * connection to a data store. Each statement that runs without error is added to the resume file,
 * and a run in resume mode skips the statements that file holds.
 */
public final class ExecuteDirectSQL
{
	static final Path RESUME_FILE = Path.of( "reorg.resume" );
	private static Set<String> done;

	public static void executeWithThrow( ModelContext context, int handle, String dataStore, String sql ) throws SQLException
	{
		try
		{
			if ( done == null )
			{
				done = GXReorganization.isResumeMode() ? new HashSet<>( Files.readAllLines( RESUME_FILE ) ) : Set.of();
			}
			if ( done.contains( sql ) )
			{
				return;
			}
			try ( Statement statement = Application.getConnectionManager().getConnection( handle, dataStore ).createStatement() )
			{
				statement.execute( sql );
			}
			Files.writeString( RESUME_FILE, sql + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND );
		}
		catch ( IOException e )
		{
			throw new UncheckedIOException( e );
		}
	}
}
