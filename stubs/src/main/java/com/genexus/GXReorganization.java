package com.genexus;

import com.genexus.db.Namespace;
import com.genexus.util.ReorgSubmitThreadPool;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The base of a reorganization's start,
 * and the state of its run that the reorganization asks for: the run options, the check error and
 * resume mode. Messages go to standard output, one line each.
 */
public abstract class GXReorganization
{
	private static final Messages messages = new LocalUtil().getMessages();
	private static boolean recordCount;
	private static boolean noVerify;
	private static boolean resume;
	private static String checkError;
	private final int handle;

	/**
	 * The package of programClass names the namespace of the handle that the reorganization runs on.
	 */
	protected GXReorganization( Class<?> programClass )
	{
		handle = Application.getConnectionManager().createUserInformation( Namespace.getNamespace( new ModelContext( programClass ).getNAME_SPACE() ) ).getHandle();
	}

	public int getHandle( )
	{
		return handle;
	}

	public abstract void execute( );

	/**
	 * Runs execute() with the options in args (-recordcount, -noverifydatabaseschema; others are
	 * ignored). A run starts in resume mode when the resume file of a failed run is there. Returns
	 * 0 on success, 1 on a check error or a failed block.
	 */
	public int executeReorg( String[] args ) throws IOException
	{
		List<String> options = Arrays.asList( args );
		recordCount = options.contains( "-recordcount" );
		noVerify = options.contains( "-noverifydatabaseschema" );
		resume = !recordCount && Files.exists( ExecuteDirectSQL.RESUME_FILE );
		execute();
		if ( checkError != null )
		{
			print( "reorg_check_error" );
			System.out.println( checkError );
			return 1;
		}
		if ( ReorgSubmitThreadPool.hasFailed() )
		{
			print( "reorg_failure" );
			return 1;
		}
		if ( !recordCount )
		{
			Files.deleteIfExists( ExecuteDirectSQL.RESUME_FILE );
		}
		print( "reorg_success" );
		return 0;
	}

	public static void addMsg( int id, String message )
	{
		System.out.println( message );
	}

	public static void replaceMsg( int id, String message )
	{
		System.out.println( message );
	}

	public static void printRecordCount( String table, int count )
	{
		print( "reorg_record_count", table, count );
	}

	public static void setCheckError( String message )
	{
		checkError = message;
	}

	public static boolean getRecordCount( )
	{
		return recordCount;
	}

	public static boolean mustRunCheck( )
	{
		return !noVerify && !resume;
	}

	public static boolean isResumeMode( )
	{
		return resume;
	}

	private static void print( String key, Object... args )
	{
		System.out.println( messages.getMessage( key, args ) );
	}
}
