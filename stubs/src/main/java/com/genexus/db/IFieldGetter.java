package com.genexus.db;

import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Reads a column of the current row.
 */
public interface IFieldGetter
{
	int getInt( int column ) throws SQLException;

	String getVarchar( int column ) throws SQLException;
}
