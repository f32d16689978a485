package com.genexus.db;

/**
 * Stand-in for the com.genexus runtime (stubs/, see README). The base of a program's cursor
 * definitions; the stand-in needs nothing in it.
 */
public abstract class DataStoreHelperBase
{
}
