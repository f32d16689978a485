package com.genexus.db;

import com.genexus.Application;
import com.genexus.ModelContext;

import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Runs the cursors of a helper on the
 * DEFAULT data store of a handle; cursor n reads its rows into buffers[n].
 */
public final class DataStoreProvider implements IDataStoreProvider
{
	private final int handle;
	private final ILocalDataStoreHelper helper;
	private final Cursor[] cursors;
	private final Object[][] buffers;

	public DataStoreProvider( ModelContext context, int handle, ILocalDataStoreHelper helper, Object[][] buffers )
	{
		this.handle = handle;
		this.helper = helper;
		this.cursors = helper.getCursors();
		this.buffers = buffers;
	}

	public void execute( int cursor )
	{
		execute( cursor, new Object[0] );
	}

	public void execute( int cursor, Object[] params )
	{
		try
		{
			cursors[cursor].open( Application.getConnectionManager().getConnection( handle, "DEFAULT" ), helper, cursor, params, buffers[cursor] );
		}
		catch ( SQLException e )
		{
			throw failure( cursor, e );
		}
	}

	public void readNext( int cursor )
	{
		try
		{
			cursors[cursor].readNext( helper, cursor, buffers[cursor] );
		}
		catch ( SQLException e )
		{
			throw failure( cursor, e );
		}
	}

	public int getStatus( int cursor )
	{
		return cursors[cursor].status;
	}

	public void close( int cursor )
	{
		try
		{
			cursors[cursor].close();
		}
		catch ( SQLException e )
		{
			throw failure( cursor, e );
		}
	}

	private IllegalStateException failure( int cursor, SQLException e )
	{
		return new IllegalStateException( cursors[cursor].name + ": " + e.getMessage(), e );
	}
}
