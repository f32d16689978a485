package com.genexus;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The context of a program: its
 * namespace is the package of the class it is made for.
 */
public final class ModelContext
{
	private final String nameSpace;

	public ModelContext( Class<?> programClass )
	{
		nameSpace = programClass.getPackageName();
	}

	public String getNAME_SPACE( )
	{
		return nameSpace;
	}
}
