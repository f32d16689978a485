/*
 * Declares the SQL that a GeneXus data store runs against the gam schema, and maps each
 * statement's parameters and results. Eighteen statements each count the rows of one gam table.
 * Two more query INFORMATION_SCHEMA for a given table, or a given column of a table, and return a
 * row only when it exists. Each statement's position in the getCursors array is the cursor index
 * that getResults and setParameters switch on. Those two methods exchange values through buffers
 * whose elements are one-element arrays used as output slots.
 */
package ralvono.security.api;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

final  class reorg__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	@Override
	public Cursor[]	getCursors()
	{
		// Array order is the contract: inserting, removing or reordering an entry shifts which
		// case in getResults and setParameters handles which query.
		return new Cursor[]{

			new ForEachCursor("P00012", "SELECT COUNT(*) FROM gam.[RoleAppTypePrmProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00023", "SELECT COUNT(*) FROM gam.[AppMenuProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00034", "SELECT COUNT(*) FROM gam.[AppMenuOptionProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00045", "SELECT COUNT(*) FROM gam.[RoleProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00056", "SELECT COUNT(*) FROM gam.[ApplicationProp] ", false, 16, false, this, 100,2, false )
			,new ForEachCursor("P00067", "SELECT COUNT(*) FROM gam.[RepositoryProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00078", "SELECT COUNT(*) FROM gam.[User] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P00089", "SELECT COUNT(*) FROM gam.[UserAtt] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000910", "SELECT COUNT(*) FROM gam.[UserAttMultiValue] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000A11", "SELECT COUNT(*) FROM gam.[AuthenticationTypeProp] ", false, 16, false, this, 100,2, false )
			,new ForEachCursor("P000B12", "SELECT COUNT(*) FROM gam.[AppPermissionProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000C13", "SELECT COUNT(*) FROM gam.[RoleAppPrmProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000D14", "SELECT COUNT(*) FROM gam.[UserAppPrmProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000E15", "SELECT COUNT(*) FROM gam.[SecurityPolicyProp] ", false, 16, false, this, 100,2, false )
			,new ForEachCursor("P000F16", "SELECT COUNT(*) FROM gam.[UserMemAppRoleProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000G17", "SELECT COUNT(*) FROM gam.[UserMemRoleProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000H18", "SELECT COUNT(*) FROM gam.[EventSuscriptionProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000I19", "SELECT COUNT(*) FROM gam.[UserRepositoryProp] ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000J20", "SELECT TABLE_NAME, TABLE_SCHEMA FROM INFORMATION_SCHEMA.TABLES WHERE (TABLE_NAME = ?) AND (TABLE_SCHEMA = ?) ", false, 16, false, this, 100,0, false )
			,new ForEachCursor("P000K21", "SELECT TABLE_NAME, TABLE_SCHEMA, COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE (TABLE_NAME = ?) AND (TABLE_SCHEMA = ?) AND (COLUMN_NAME = ?) ", false, 16, false, this, 100,0, false )
		};
	}

	/**
	 * Copies columns of the current row into buf by cursor index. Each case writes slot 0 of the
	 * array held in buf, so the caller must pass arrays of the matching element type.
	 */
	@Override
	public void getResults( int cursor ,
							IFieldGetter rslt,
							Object[] buf
	) throws java.sql.SQLException
	{
		switch ( cursor )
		{
			// Cases 0 through 17 all read the single COUNT(*) value from column 1, so buf[0] must
			// be an int[].
			case 0 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 1 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 2 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 3 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 4 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 5 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 6 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 7 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 8 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 9 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 10 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 11 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 12 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 13 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 14 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 15 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 16 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			case 17 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				break;
			// The table lookup returns TABLE_NAME into buf[0] and TABLE_SCHEMA into buf[1], both
			// of which must be String[].
			case 18 :
				((String[]) buf[0])[0] = rslt.getVarchar(1);
				((String[]) buf[1])[0] = rslt.getVarchar(2);
				break;
			// The column lookup adds COLUMN_NAME as a third column, so buf needs three String[]
			// slots.
			case 19 :
				((String[]) buf[0])[0] = rslt.getVarchar(1);
				((String[]) buf[1])[0] = rslt.getVarchar(2);
				((String[]) buf[2])[0] = rslt.getVarchar(3);
				break;
		}
	}

	/**
	 * Only cursors 18 and 19 contain placeholders. The count queries bind nothing, so any other
	 * index falls through the switch untouched.
	 */
	@Override
	public void setParameters( int cursor ,
							   IFieldSetter stmt ,
							   Object[] buf
	) throws java.sql.SQLException
	{
		switch ( cursor )
		{
			case 18 :
				// Bind order must follow the placeholders in the WHERE clause: buf[0] is the table
				// name and buf[1] is the schema.
				stmt.setString(1, (String)buf[0], 255);
				stmt.setString(2, (String)buf[1], 255);
				break;
			case 19 :
				// Three placeholders are bound here, in the order table name, schema and column
				// name, from buf[0], buf[1] and buf[2].
				stmt.setString(1, (String)buf[0], 255);
				stmt.setString(2, (String)buf[1], 255);
				stmt.setString(3, (String)buf[2], 255);
				break;
		}
	}

}
