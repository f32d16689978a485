package com.genexus.db;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). Runs a program's numbered cursors.
 */
public interface IDataStoreProvider
{
	void execute( int cursor );

	void execute( int cursor, Object[] params );

	void readNext( int cursor );

	int getStatus( int cursor );

	void close( int cursor );
}
