package com.genexus.util;

import com.genexus.GXProcedure;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The blocks of a reorganization, run
 * one after another in the order they were added.
 */
public final class ReorgSubmitThreadPool
{
	private record Block( GXProcedure procedure, String message, int id, Object[] args )
	{
	}

	private static final Map<String, Block> blocks = new LinkedHashMap<>();
	private static boolean failed;

	public static void addBlock( String name )
	{
		blocks.put( name, null );
	}

	public static void submit( GXProcedure procedure, String name, String message, int id, Object[] args )
	{
		blocks.put( name, new Block( procedure, message, id, args ) );
	}

	/**
	 * Runs each submitted block through its procedure's submitReorg. A block's SQLException is
	 * printed with its message and marks the run failed; the other blocks still run.
	 */
	public static void startProcess( )
	{
		for ( Block block : blocks.values() )
		{
			if ( block == null )
			{
				continue;
			}
			try
			{
				block.procedure().submitReorg( block.id(), block.args() );
			}
			catch ( SQLException e )
			{
				System.out.println( block.message() + ": " + e.getMessage() );
				failed = true;
			}
		}
	}

	public static boolean hasFailed( )
	{
		return failed;
	}
}
