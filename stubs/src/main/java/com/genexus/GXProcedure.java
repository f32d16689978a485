package com.genexus;

import com.genexus.util.ReorgSubmitThreadPool;

import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The base of a procedure that runs on
 * a handle, whose blocks the reorganization's pool runs.
 */
public abstract class GXProcedure
{
	protected final ModelContext context;
	protected final int remoteHandle;
	protected final LocalUtil localUtil = new LocalUtil();

	public GXProcedure( int remoteHandle, ModelContext context, String location )
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	/**
	 * Hands block id to ReorgSubmitThreadPool, which runs it through submitReorg(id, args).
	 */
	public void callSubmit( String blockName, String message, int id, Object[] args )
	{
		ReorgSubmitThreadPool.submit( this, blockName, message, id, args );
	}

	public abstract void submitReorg( int id, Object[] args ) throws SQLException;
}
