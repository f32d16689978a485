package com.genexus.db;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). A cursor that reads its rows one
 * after another. The stand-in needs only its name and SQL; the other arguments tune the caching
 * and fetching of the runtime it stands in for, and are taken as given.
 */
public final class ForEachCursor extends Cursor
{
	public ForEachCursor( String name, String sql, boolean option1, int option2, boolean option3, ILocalDataStoreHelper parent, int option4, int option5, boolean option6 )
	{
		super( name, sql );
	}
}
