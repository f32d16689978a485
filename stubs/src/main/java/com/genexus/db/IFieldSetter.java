package com.genexus.db;

import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Binds a parameter of a cursor.
 */
public interface IFieldSetter
{
	void setString( int index, String value, int length ) throws SQLException;
}
