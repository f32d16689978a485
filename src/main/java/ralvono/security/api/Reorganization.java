package ralvono.security.api;

import com.genexus.GXReorganization;

import java.io.IOException;

/**
 * The start of the gam migration: runs reorg on the DEFAULT data store. Options: -recordcount
 * only prints the record counts; -noverifydatabaseschema skips the existence checks.
 */
public final class Reorganization extends GXReorganization
{
	public Reorganization( )
	{
		// This class's package is what the runtime is given to tell which program runs.
		super( Reorganization.class );
	}

	public static void main( String[] args ) throws IOException
	{
		// The process exit code is executeReorg's result; the tests expect 0 on success and 1 on a
		// refused or failed run.
		System.exit( new Reorganization().executeReorg( args ) );
	}

	public void execute( )
	{
		new reorg( getHandle() ).execute();
	}
}
