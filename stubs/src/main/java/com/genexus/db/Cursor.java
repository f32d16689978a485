package com.genexus.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). A cursor's SQL and, while it is open,
 * its statement and rows. Its status is 101 once no row is left.
 */
public class Cursor implements IFieldGetter, IFieldSetter
{
	static final int EOF = 101;
	final String name;
	private final String sql;
	private PreparedStatement statement;
	private ResultSet rows;
	int status;

	Cursor( String name, String sql )
	{
		this.name = name;
		this.sql = sql;
	}

	/**
	 * Prepares the SQL, binds params through the helper and reads the first row into buffer.
	 */
	void open( Connection connection, ILocalDataStoreHelper helper, int cursor, Object[] params, Object[] buffer ) throws SQLException
	{
		statement = connection.prepareStatement( sql );
		helper.setParameters( cursor, this, params );
		rows = statement.executeQuery();
		readNext( helper, cursor, buffer );
	}

	void readNext( ILocalDataStoreHelper helper, int cursor, Object[] buffer ) throws SQLException
	{
		status = rows.next() ? 0 : EOF;
		if ( status != EOF )
		{
			helper.getResults( cursor, this, buffer );
		}
	}

	void close( ) throws SQLException
	{
		statement.close();
	}

	public int getInt( int column ) throws SQLException
	{
		return rows.getInt( column );
	}

	public String getVarchar( int column ) throws SQLException
	{
		return rows.getString( column );
	}

	public void setString( int index, String value, int length ) throws SQLException
	{
		statement.setString( index, value );
	}
}
