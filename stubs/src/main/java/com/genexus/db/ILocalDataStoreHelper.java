package com.genexus.db;

import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). A program's cursors: their SQL, how
 * their parameters are bound and how a row is read into the caller's buffers.
 */
public interface ILocalDataStoreHelper
{
	Cursor[] getCursors( );

	void getResults( int cursor, IFieldGetter rslt, Object[] buf ) throws SQLException;

	void setParameters( int cursor, IFieldSetter stmt, Object[] buf ) throws SQLException;
}
