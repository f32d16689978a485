/*
 * Upgrades tables in the gam schema. Seventeen statements change a value column to nvarchar(2048),
 * one adds five columns to User, and one creates the UserProp table. execute calls initialize and
 * then previousCheck. previousCheck rejects a DBMS version below 9 and, when the check must run,
 * fails if any of the new User columns or the UserProp table already exists. executeReorganization
 * then prints record counts for eighteen tables and, unless GXReorganization.getRecordCount() is
 * true, registers nineteen numbered blocks and hands them to ReorgSubmitThreadPool, which calls
 * submitReorg with each block number.
 */
package ralvono.security.api;

import com.genexus.Application;
import com.genexus.ExecuteDirectSQL;
import com.genexus.GXProcedure;
import com.genexus.GXReorganization;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.db.Namespace;
import com.genexus.db.UserInformation;
import com.genexus.util.ReorgSubmitThreadPool;

import java.sql.SQLException;

public final  class reorg extends GXProcedure
{
	/**
	 * Builds its own ModelContext bound to this class, for callers that have no context to pass
	 * in.
	 */
	public reorg( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( reorg.class ), "" );
	}

	/**
	 * Reuses the caller's context, so the DDL and the count and existence cursors all resolve the
	 * "DEFAULT" data store through that context.
	 */
	public reorg( int remoteHandle ,
				  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Public entry point for the whole reorganization; it delegates so the sequence stays in one
	 * private method.
	 */
	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		// initialize must come first because it allocates the cursor buffers and pr_default, which
		// previousCheck needs through ColumnExist and tableexist.
		initialize();
		// A false result means previousCheck has already recorded its reason with setCheckError,
		// so no counts are printed and no DDL is submitted.
		if ( previousCheck() ) {
			executeReorganization();
		}
	}

	/**
	 * Empty, but executeReorganization calls it once before any block is registered, so work
	 * placed here runs ahead of all DDL.
	 */
	private void FirstActions( )
	{
	}

	/**
	 * NOT NULL makes the ALTER fail if any existing row holds NULL in this column; the
	 * SQLException then reaches submitReorg and block 1 keeps its STARTED message.
	 */
	public void ReorganizeRoleAppTypePrmProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[RoleAppTypePrmProp] ALTER COLUMN [RoleAppTypePrmPropValue] nvarchar(2048) NOT NULL  ") ;
	}

	/**
	 * Nullable variant. executeWithThrow sends the text to the "DEFAULT" data store and lets any
	 * SQLException out unchanged, with no retry here.
	 */
	public void ReorganizeAppMenuProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[AppMenuProp] ALTER COLUMN [APPMnuPropValue] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeAppMenuOptionProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[AppMenuOptionProp] ALTER COLUMN [AppMnuOptPropValue] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeRoleProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[RoleProp] ALTER COLUMN [RolePropValue] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeApplicationProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[ApplicationProp] ALTER COLUMN [AppPropValue] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeRepositoryProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[RepositoryProp] ALTER COLUMN [RepPropVal] nvarchar(2048) NULL  ") ;
	}

	/**
	 * All five columns are nullable, so rows already in User need no default value. previousCheck
	 * refuses to start if any of these names already exists, because ADD fails on a duplicate
	 * column.
	 */
	public void ReorganizeUser ()	throws SQLException
	{
      // The column name and its smallint type are split across two literals; the leading spaces in
      // the second literal keep the tokens apart after concatenation.
      String cmds = " ALTER TABLE gam.[User] ADD [UserTOTPSecretKey] nvarchar(120) NULL , [UserTOTPEnable] BIT NULL , [UserRecPwdKeyLastDate] datetime NULL , [UserRecPwdKeyMonthNumber] " + 
																																	"  smallint NULL , [UserRecPwdKeyDailyNumber] smallint NULL  ";
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      cmds) ;
	}

	public void ReorganizeUserAtt ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserAtt] ALTER COLUMN [UserAttVal] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeUserAttMultiValue ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserAttMultiValue] ALTER COLUMN [UserAttMVVal] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeAuthenticationTypeProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[AuthenticationTypeProp] ALTER COLUMN [AutTypePropValue] nvarchar(2048) NULL  ") ;
	}

	/**
	 * Like block 1, this ALTER fails if the column already holds a NULL.
	 */
	public void ReorganizeAppPermissionProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[AppPermissionProp] ALTER COLUMN [AppPrmPropValue] nvarchar(2048) NOT NULL  ") ;
	}

	/**
	 * NOT NULL again; existing NULLs in RoleAppPrmPropValue make the statement throw.
	 */
	public void ReorganizeRoleAppPrmProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[RoleAppPrmProp] ALTER COLUMN [RoleAppPrmPropValue] nvarchar(2048) NOT NULL  ") ;
	}

	public void ReorganizeUserAppPrmProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserAppPrmProp] ALTER COLUMN [UserAppPrmPropValue] nvarchar(2048) NULL  ") ;
	}

	/**
	 * NOT NULL; the same failure rule on existing NULL values applies to SecPolPropValue.
	 */
	public void ReorganizeSecurityPolicyProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[SecurityPolicyProp] ALTER COLUMN [SecPolPropValue] nvarchar(2048) NOT NULL  ") ;
	}

	/**
	 * NOT NULL; blocks 15 and 16 are the two membership-property tables with this constraint.
	 */
	public void ReorganizeUserMemAppRoleProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserMemAppRoleProp] ALTER COLUMN [UserMemAppRolePropValue] nvarchar(2048) NOT NULL  ") ;
	}

	public void ReorganizeUserMemRoleProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserMemRoleProp] ALTER COLUMN [UserMemRolePropValue] nvarchar(2048) NOT NULL  ") ;
	}

	/**
	 * Nullable variant.
	 */
	public void ReorganizeEventSuscriptionProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[EventSuscriptionProp] ALTER COLUMN [EveSusPropValue] nvarchar(2048) NULL  ") ;
	}

	public void ReorganizeUserRepositoryProp ()	throws SQLException
	{
      ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
      " ALTER TABLE gam.[UserRepositoryProp] ALTER COLUMN [UserRepPropValue] nvarchar(2048) NULL  ") ;
	}

	/**
	 * Creates gam.[UserProp]. If the first CREATE fails, it drops whatever object holds that name,
	 * trying a table, then a view, then a function, and runs the same CREATE once more. A failure
	 * on that second attempt propagates.
	 */
	public void CreateUserProp ()	throws SQLException
	{
		// Declared outside the try so the retry at the bottom of the catch sends exactly the same
		// statement.
		String cmds ="";
		try
		{
         // The primary key spans UserGUID, UserPropID and UserPropToken, so the same user and
         // property ID can appear once for each distinct token.
         cmds = " CREATE TABLE gam.[UserProp] ([UserGUID] nchar(40) NOT NULL , [UserPropID] nchar(60) NOT NULL , [UserPropToken] nchar(40) NOT NULL , [UserPropValue] nvarchar(2048) ";
         cmds = cmds + "  NULL , PRIMARY KEY([UserGUID], [UserPropID], [UserPropToken]))  ";
         ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
         cmds) ;
		}
		catch (SQLException firstEx)
		{
			// First cleanup attempt. A table dropped here loses any rows it held before the CREATE
			// is retried.
			try
			{
            ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
            " DROP TABLE gam.[UserProp] ") ;
			}
			catch (SQLException ex)
			{
				// Reached only when DROP TABLE failed, for example because the name belongs to a
				// view.
				try
				{
               ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
               " DROP VIEW gam.[UserProp] ") ;
				}
				catch (SQLException ex1)
				{
					// Last attempt. Its failure is swallowed so that the retried CREATE runs
					// anyway and reports its own error.
					try
					{
                  ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
                  " DROP FUNCTION gam.[UserProp] ") ;
					}
					catch (SQLException ex2)
					{
					}
				}
			}
         // Replacement CREATE. If it throws, that exception leaves the method and firstEx is
         // discarded.
         ExecuteDirectSQL.executeWithThrow(this.context, remoteHandle, "DEFAULT",
         cmds) ;
		}
	}

	/**
	 * Prints the row count of each table the blocks touch, using cursors 0 to 17 in block order.
	 * In resume mode nothing is counted and the count fields keep their earlier values.
	 */
	private void tablesCount( )
	{
		if ( !GXReorganization.isResumeMode() )
		{
			/* Using cursor P00012 */
			pr_default.execute(0);
			// pr_default fills slot 0 of the one-element buffer during execute(0). The value is
			// copied out and the cursor is closed before the next one opens.
			RoleAppTypePrmPropCount = P00012_ARoleAppTypePrmPropCount[0] ;
			pr_default.close(0);
			GXReorganization.printRecordCount( "RoleAppTypePrmProp" , RoleAppTypePrmPropCount );
			/* Using cursor P00023 */
			pr_default.execute(1);
			AppMenuPropCount = P00023_AAppMenuPropCount[0] ;
			pr_default.close(1);
			GXReorganization.printRecordCount( "AppMenuProp" , AppMenuPropCount );
			/* Using cursor P00034 */
			pr_default.execute(2);
			AppMenuOptionPropCount = P00034_AAppMenuOptionPropCount[0] ;
			pr_default.close(2);
			GXReorganization.printRecordCount( "AppMenuOptionProp" , AppMenuOptionPropCount );
			/* Using cursor P00045 */
			pr_default.execute(3);
			RolePropCount = P00045_ARolePropCount[0] ;
			pr_default.close(3);
			GXReorganization.printRecordCount( "RoleProp" , RolePropCount );
			/* Using cursor P00056 */
			pr_default.execute(4);
			ApplicationPropCount = P00056_AApplicationPropCount[0] ;
			pr_default.close(4);
			GXReorganization.printRecordCount( "ApplicationProp" , ApplicationPropCount );
			/* Using cursor P00067 */
			pr_default.execute(5);
			RepositoryPropCount = P00067_ARepositoryPropCount[0] ;
			pr_default.close(5);
			GXReorganization.printRecordCount( "RepositoryProp" , RepositoryPropCount );
			/* Using cursor P00078 */
			pr_default.execute(6);
			// The User count is taken before block 7 adds its columns, so it reflects the table in
			// its old shape.
			UserCount = P00078_AUserCount[0] ;
			pr_default.close(6);
			GXReorganization.printRecordCount( "User" , UserCount );
			/* Using cursor P00089 */
			pr_default.execute(7);
			UserAttCount = P00089_AUserAttCount[0] ;
			pr_default.close(7);
			GXReorganization.printRecordCount( "UserAtt" , UserAttCount );
			/* Using cursor P000910 */
			pr_default.execute(8);
			UserAttMultiValueCount = P000910_AUserAttMultiValueCount[0] ;
			pr_default.close(8);
			GXReorganization.printRecordCount( "UserAttMultiValue" , UserAttMultiValueCount );
			/* Using cursor P000A11 */
			pr_default.execute(9);
			AuthenticationTypePropCount = P000A11_AAuthenticationTypePropCount[0] ;
			pr_default.close(9);
			GXReorganization.printRecordCount( "AuthenticationTypeProp" , AuthenticationTypePropCount );
			/* Using cursor P000B12 */
			pr_default.execute(10);
			AppPermissionPropCount = P000B12_AAppPermissionPropCount[0] ;
			pr_default.close(10);
			GXReorganization.printRecordCount( "AppPermissionProp" , AppPermissionPropCount );
			/* Using cursor P000C13 */
			pr_default.execute(11);
			RoleAppPrmPropCount = P000C13_ARoleAppPrmPropCount[0] ;
			pr_default.close(11);
			GXReorganization.printRecordCount( "RoleAppPrmProp" , RoleAppPrmPropCount );
			/* Using cursor P000D14 */
			pr_default.execute(12);
			UserAppPrmPropCount = P000D14_AUserAppPrmPropCount[0] ;
			pr_default.close(12);
			GXReorganization.printRecordCount( "UserAppPrmProp" , UserAppPrmPropCount );
			/* Using cursor P000E15 */
			pr_default.execute(13);
			SecurityPolicyPropCount = P000E15_ASecurityPolicyPropCount[0] ;
			pr_default.close(13);
			GXReorganization.printRecordCount( "SecurityPolicyProp" , SecurityPolicyPropCount );
			/* Using cursor P000F16 */
			pr_default.execute(14);
			UserMemAppRolePropCount = P000F16_AUserMemAppRolePropCount[0] ;
			pr_default.close(14);
			GXReorganization.printRecordCount( "UserMemAppRoleProp" , UserMemAppRolePropCount );
			/* Using cursor P000G17 */
			pr_default.execute(15);
			UserMemRolePropCount = P000G17_AUserMemRolePropCount[0] ;
			pr_default.close(15);
			GXReorganization.printRecordCount( "UserMemRoleProp" , UserMemRolePropCount );
			/* Using cursor P000H18 */
			pr_default.execute(16);
			EventSuscriptionPropCount = P000H18_AEventSuscriptionPropCount[0] ;
			pr_default.close(16);
			GXReorganization.printRecordCount( "EventSuscriptionProp" , EventSuscriptionPropCount );
			/* Using cursor P000I19 */
			pr_default.execute(17);
			UserRepositoryPropCount = P000I19_AUserRepositoryPropCount[0] ;
			pr_default.close(17);
			// The UserProp table is not counted because block 19 creates it.
			GXReorganization.printRecordCount( "UserRepositoryProp" , UserRepositoryPropCount );
		}
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, so only one error is
	 * recorded per run.
	 */
	private boolean previousCheck( )
	{
		// The version check is skipped in resume mode. Otherwise a version below 9 fails with
		// GXM_bad_DBMS_version, whose message argument is "2005".
		if ( !GXReorganization.isResumeMode() && ( GXutil.dbmsVersion( context, remoteHandle, "DEFAULT") < 9 ) )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_bad_DBMS_version", new Object[]{"2005"}));
			return false ;
		}
		// When mustRunCheck is false, the existence checks below are skipped and the
		// reorganization proceeds.
		if ( ! GXReorganization.mustRunCheck() )
		{
			return true ;
		}
		// The schema is set only on this path; initialize leaves it as "", which the earlier
		// returns never use.
		sSchemaVar = "gam" ;
		// If both UserTOTPSecretKey and UserProp already exist, only the column error is reported,
		// because this check returns first.
		if ( ColumnExist( "User", sSchemaVar, "UserTOTPSecretKey") )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_column_exist", new Object[]{ "UserTOTPSecretKey","User" }));
			return false ;
		}
		if ( ColumnExist( "User", sSchemaVar, "UserTOTPEnable") )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_column_exist", new Object[]{ "UserTOTPEnable","User" }));
			return false ;
		}
		if ( ColumnExist( "User", sSchemaVar, "UserRecPwdKeyLastDate") )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_column_exist", new Object[]{ "UserRecPwdKeyLastDate","User" }));
			return false ;
		}
		if ( ColumnExist( "User", sSchemaVar, "UserRecPwdKeyMonthNumber") )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_column_exist", new Object[]{ "UserRecPwdKeyMonthNumber","User" }));
			return false ;
		}
		if ( ColumnExist( "User", sSchemaVar, "UserRecPwdKeyDailyNumber") )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_column_exist", new Object[]{ "UserRecPwdKeyDailyNumber","User" }));
			return false ;
		}
		// A leftover UserProp of any kind found by cursor 18 stops the run here, before
		// CreateUserProp would drop and recreate it.
		if ( tableexist( "UserProp", sSchemaVar) )
		{
			GXReorganization.setCheckError( localUtil.getMessages().getMessage("GXM_table_exist", new Object[]{ "UserProp" }));
			return false ;
		}
		return true ;
	}

	/**
	 * Runs cursor 18 with the table and schema as parameters. found becomes true as soon as one
	 * row comes back, so two matching rows still give true.
	 */
	private boolean tableexist( String table ,
								String schema )
	{
		boolean found = false ;
		/* Using cursor P000J20 */
		pr_default.execute(18, new Object[] {table, schema});
		// The loop runs until getStatus returns 101, and readNext advances the cursor on each
		// pass.
		while ( (pr_default.getStatus(18) != 101) )
		{
			// The row values go into tablename, ntablename, schemaname and nschemaname, which
			// ColumnExist also overwrites. Only found is returned.
			tablename = P000J20_Atablename[0] ;
			ntablename = P000J20_ntablename[0] ;
			schemaname = P000J20_Aschemaname[0] ;
			nschemaname = P000J20_nschemaname[0] ;
			found = true ;
			pr_default.readNext(18);
		}
		// Closing lets cursor 18 be executed again on the next call.
		pr_default.close(18);
		return found ;
	}

	/**
	 * Same pattern as tableexist, using cursor 19 with a column parameter. The result is true when
	 * at least one row matches table, schema and column.
	 */
	private boolean ColumnExist( String table ,
								 String schema ,
								 String column )
	{
		boolean found = false ;
		/* Using cursor P000K21 */
		pr_default.execute(19, new Object[] {table, schema, column});
		while ( (pr_default.getStatus(19) != 101) )
		{
			tablename = P000K21_Atablename[0] ;
			ntablename = P000K21_ntablename[0] ;
			schemaname = P000K21_Aschemaname[0] ;
			nschemaname = P000K21_nschemaname[0] ;
			columnname = P000K21_Acolumnname[0] ;
			ncolumnname = P000K21_ncolumnname[0] ;
			found = true ;
			pr_default.readNext(19);
		}
		// Closing is needed because previousCheck calls this up to five times in a row on the same
		// cursor.
		pr_default.close(19);
		return found ;
	}

	/**
	 * Hands each block's method name, message and number to callSubmit. The numbers 1 to 19 must
	 * match the addMsg slots in setPrecedencetables and the case labels in submitReorg, or the
	 * wrong message slot is updated.
	 */
	private void executeOnlyTablesReorganization( )
	{
		callSubmit("ReorganizeRoleAppTypePrmProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppTypePrmProp" , ""}), 1, new  Object[] {});
		callSubmit("ReorganizeAppMenuProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuProp" , ""}), 2, new  Object[] {});
		callSubmit("ReorganizeAppMenuOptionProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuOptionProp" , ""}), 3, new  Object[] {});
		callSubmit("ReorganizeRoleProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleProp" , ""}), 4, new  Object[] {});
		callSubmit("ReorganizeApplicationProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "ApplicationProp" , ""}), 5, new  Object[] {});
		callSubmit("ReorganizeRepositoryProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RepositoryProp" , ""}), 6, new  Object[] {});
		callSubmit("ReorganizeUser", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "User" , ""}), 7, new  Object[] {});
		callSubmit("ReorganizeUserAtt", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAtt" , ""}), 8, new  Object[] {});
		callSubmit("ReorganizeUserAttMultiValue", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAttMultiValue" , ""}), 9, new  Object[] {});
		callSubmit("ReorganizeAuthenticationTypeProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AuthenticationTypeProp" , ""}), 10, new  Object[] {});
		callSubmit("ReorganizeAppPermissionProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppPermissionProp" , ""}), 11, new  Object[] {});
		callSubmit("ReorganizeRoleAppPrmProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppPrmProp" , ""}), 12, new  Object[] {});
		callSubmit("ReorganizeUserAppPrmProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAppPrmProp" , ""}), 13, new  Object[] {});
		callSubmit("ReorganizeSecurityPolicyProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "SecurityPolicyProp" , ""}), 14, new  Object[] {});
		callSubmit("ReorganizeUserMemAppRoleProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemAppRoleProp" , ""}), 15, new  Object[] {});
		callSubmit("ReorganizeUserMemRoleProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemRoleProp" , ""}), 16, new  Object[] {});
		callSubmit("ReorganizeEventSuscriptionProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "EventSuscriptionProp" , ""}), 17, new  Object[] {});
		callSubmit("ReorganizeUserRepositoryProp", localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserRepositoryProp" , ""}), 18, new  Object[] {});
		// The UserProp block uses the GXM_filecrea message key, not GXM_fileupdate, and
		// submitReorg case 19 rebuilds the same text.
		callSubmit("CreateUserProp", localUtil.getMessages().getMessage("GXM_filecrea", new Object[]{ "UserProp" , ""}), 19, new  Object[] {});
	}

	/**
	 * Empty; executeTablesReorganization still calls it between the submissions and startProcess.
	 */
	private void executeOnlyRisReorganization( )
	{
	}

	/**
	 * All submissions happen before startProcess is called, and setPrecedence has already
	 * registered every block name with ReorgSubmitThreadPool by then.
	 */
	private void executeTablesReorganization( )
	{
		executeOnlyTablesReorganization();
		executeOnlyRisReorganization();
		ReorgSubmitThreadPool.startProcess();
	}

	/**
	 * Must run before executeTablesReorganization, as executeReorganization orders it, so the
	 * message slots and block names exist before any block is submitted.
	 */
	private void setPrecedence( )
	{
		setPrecedencetables();
		setPrecedenceris();
	}

	/**
	 * For each block, addMsg creates message slot n and addBlock registers the method name that
	 * executeOnlyTablesReorganization later passes to callSubmit.
	 */
	private void setPrecedencetables( )
	{
		GXReorganization.addMsg(1, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppTypePrmProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeRoleAppTypePrmProp");
		GXReorganization.addMsg(2, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeAppMenuProp");
		GXReorganization.addMsg(3, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuOptionProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeAppMenuOptionProp");
		GXReorganization.addMsg(4, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeRoleProp");
		GXReorganization.addMsg(5, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "ApplicationProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeApplicationProp");
		GXReorganization.addMsg(6, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RepositoryProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeRepositoryProp");
		GXReorganization.addMsg(7, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "User" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUser");
		GXReorganization.addMsg(8, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAtt" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserAtt");
		GXReorganization.addMsg(9, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAttMultiValue" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserAttMultiValue");
		GXReorganization.addMsg(10, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AuthenticationTypeProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeAuthenticationTypeProp");
		GXReorganization.addMsg(11, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppPermissionProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeAppPermissionProp");
		GXReorganization.addMsg(12, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppPrmProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeRoleAppPrmProp");
		GXReorganization.addMsg(13, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAppPrmProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserAppPrmProp");
		GXReorganization.addMsg(14, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "SecurityPolicyProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeSecurityPolicyProp");
		GXReorganization.addMsg(15, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemAppRoleProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserMemAppRoleProp");
		GXReorganization.addMsg(16, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemRoleProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserMemRoleProp");
		GXReorganization.addMsg(17, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "EventSuscriptionProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeEventSuscriptionProp");
		GXReorganization.addMsg(18, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserRepositoryProp" , ""}));
		ReorgSubmitThreadPool.addBlock("ReorganizeUserRepositoryProp");
		// The last block is the only creation. Its name must stay "CreateUserProp" to match both
		// the method and the callSubmit entry.
		GXReorganization.addMsg(19, localUtil.getMessages().getMessage("GXM_filecrea", new Object[]{ "UserProp" , ""}));
		ReorgSubmitThreadPool.addBlock("CreateUserProp");
	}

	/**
	 * Empty; setPrecedence calls it after setPrecedencetables.
	 */
	private void setPrecedenceris( )
	{
	}

	/**
	 * Counts always come before any DDL, so the printed numbers show the tables as they were.
	 */
	private void executeReorganization( )
	{
		// ErrCode must be 0 for anything to run.
		if ( ErrCode == 0 )
		{
			tablesCount();
			// When getRecordCount() is true, the run ends after the counts are printed and no
			// block is registered or submitted.
			if ( ! GXReorganization.getRecordCount() )
			{
				FirstActions();
				setPrecedence();
				executeTablesReorganization();
			}
		}
	}

	/**
	 * Public wrapper around the protected cleanup.
	 */
	public  void UtilsCleanup( )
	{
		cleanup();
	}

	protected void cleanup( )
	{
		// Nothing is closed here; each cursor method closes its own cursor right after use.
		CloseOpenCursors();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Runs one numbered block. It marks the block STARTED, runs its DDL, then marks it ENDED. An
	 * SQLException from the DDL propagates and leaves the slot showing STARTED. A number outside 1
	 * to 19 matches no case and runs nothing. Either way the block's handle is given up.
	 */
	public void submitReorg( int nBlock ,
							 Object[] args )
		throws  SQLException
	{
		// Each call builds its own UserInformation from the context's namespace. The case branches
		// and the finally both disconnect it.
		UserInformation ui = Application.getConnectionManager( ).createUserInformation(Namespace.getNamespace(this.context.getNAME_SPACE()));
		// The finally gives the handle up when the DDL throws or the number matches no case. After
		// a case's own disconnect it has nothing left to release.
		try
		{
			// Each case rewrites message slot n to STARTED, runs that block's DDL, then rewrites
			// it to ENDED. Because the text is rebuilt from the same message key, only the suffix
			// changes.
			switch( nBlock )
			{
				case 1 :
					GXReorganization.replaceMsg(1, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppTypePrmProp" , ""}) + " STARTED" );
					ReorganizeRoleAppTypePrmProp() ;
					GXReorganization.replaceMsg(1, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppTypePrmProp" , ""}) + " ENDED" );
					// Errors from disconnect are ignored, so a block whose DDL succeeded never
					// throws because of connection cleanup.
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 2 :
					GXReorganization.replaceMsg(2, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuProp" , ""}) + " STARTED" );
					ReorganizeAppMenuProp() ;
					GXReorganization.replaceMsg(2, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 3 :
					GXReorganization.replaceMsg(3, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuOptionProp" , ""}) + " STARTED" );
					ReorganizeAppMenuOptionProp() ;
					GXReorganization.replaceMsg(3, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppMenuOptionProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 4 :
					GXReorganization.replaceMsg(4, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleProp" , ""}) + " STARTED" );
					ReorganizeRoleProp() ;
					GXReorganization.replaceMsg(4, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 5 :
					GXReorganization.replaceMsg(5, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "ApplicationProp" , ""}) + " STARTED" );
					ReorganizeApplicationProp() ;
					GXReorganization.replaceMsg(5, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "ApplicationProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 6 :
					GXReorganization.replaceMsg(6, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RepositoryProp" , ""}) + " STARTED" );
					ReorganizeRepositoryProp() ;
					GXReorganization.replaceMsg(6, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RepositoryProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 7 :
					GXReorganization.replaceMsg(7, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "User" , ""}) + " STARTED" );
					// This block adds the new User columns; previousCheck has already made sure
					// none of them exists.
					ReorganizeUser() ;
					GXReorganization.replaceMsg(7, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "User" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 8 :
					GXReorganization.replaceMsg(8, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAtt" , ""}) + " STARTED" );
					ReorganizeUserAtt() ;
					GXReorganization.replaceMsg(8, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAtt" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 9 :
					GXReorganization.replaceMsg(9, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAttMultiValue" , ""}) + " STARTED" );
					ReorganizeUserAttMultiValue() ;
					GXReorganization.replaceMsg(9, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAttMultiValue" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 10 :
					GXReorganization.replaceMsg(10, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AuthenticationTypeProp" , ""}) + " STARTED" );
					ReorganizeAuthenticationTypeProp() ;
					GXReorganization.replaceMsg(10, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AuthenticationTypeProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 11 :
					GXReorganization.replaceMsg(11, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppPermissionProp" , ""}) + " STARTED" );
					ReorganizeAppPermissionProp() ;
					GXReorganization.replaceMsg(11, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "AppPermissionProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 12 :
					GXReorganization.replaceMsg(12, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppPrmProp" , ""}) + " STARTED" );
					ReorganizeRoleAppPrmProp() ;
					GXReorganization.replaceMsg(12, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "RoleAppPrmProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 13 :
					GXReorganization.replaceMsg(13, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAppPrmProp" , ""}) + " STARTED" );
					ReorganizeUserAppPrmProp() ;
					GXReorganization.replaceMsg(13, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserAppPrmProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 14 :
					GXReorganization.replaceMsg(14, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "SecurityPolicyProp" , ""}) + " STARTED" );
					ReorganizeSecurityPolicyProp() ;
					GXReorganization.replaceMsg(14, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "SecurityPolicyProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 15 :
					GXReorganization.replaceMsg(15, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemAppRoleProp" , ""}) + " STARTED" );
					ReorganizeUserMemAppRoleProp() ;
					GXReorganization.replaceMsg(15, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemAppRoleProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 16 :
					GXReorganization.replaceMsg(16, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemRoleProp" , ""}) + " STARTED" );
					ReorganizeUserMemRoleProp() ;
					GXReorganization.replaceMsg(16, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserMemRoleProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 17 :
					GXReorganization.replaceMsg(17, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "EventSuscriptionProp" , ""}) + " STARTED" );
					ReorganizeEventSuscriptionProp() ;
					GXReorganization.replaceMsg(17, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "EventSuscriptionProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 18 :
					GXReorganization.replaceMsg(18, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserRepositoryProp" , ""}) + " STARTED" );
					ReorganizeUserRepositoryProp() ;
					GXReorganization.replaceMsg(18, localUtil.getMessages().getMessage("GXM_fileupdate", new Object[]{ "UserRepositoryProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
				case 19 :
					GXReorganization.replaceMsg(19, localUtil.getMessages().getMessage("GXM_filecrea", new Object[]{ "UserProp" , ""}) + " STARTED" );
					// If CreateUserProp's retry fails, the exception skips the ENDED message and
					// slot 19 keeps showing STARTED.
					CreateUserProp() ;
					GXReorganization.replaceMsg(19, localUtil.getMessages().getMessage("GXM_filecrea", new Object[]{ "UserProp" , ""}) + " ENDED" );
					try
					{
						ui.disconnect();
					}
					catch ( Exception e )
					{
					}
					return ;
			}
		}
		finally
		{
			try
			{
				ui.disconnect();
			}
			catch ( Exception e )
			{
			}
		}
	}

	/**
	 * The buffer arrays are allocated before pr_default and passed to it by reference. Reassigning
	 * one of these fields afterwards would leave the cursor writing into an array the code no
	 * longer reads.
	 */
	public void initialize( )
	{
		scmdbuf = "";
		// One slot per count cursor; tablesCount reads index 0 after each execute.
		P00012_ARoleAppTypePrmPropCount = new int[1] ;
		P00023_AAppMenuPropCount = new int[1] ;
		P00034_AAppMenuOptionPropCount = new int[1] ;
		P00045_ARolePropCount = new int[1] ;
		P00056_AApplicationPropCount = new int[1] ;
		P00067_ARepositoryPropCount = new int[1] ;
		P00078_AUserCount = new int[1] ;
		P00089_AUserAttCount = new int[1] ;
		P000910_AUserAttMultiValueCount = new int[1] ;
		P000A11_AAuthenticationTypePropCount = new int[1] ;
		P000B12_AAppPermissionPropCount = new int[1] ;
		P000C13_ARoleAppPrmPropCount = new int[1] ;
		P000D14_AUserAppPrmPropCount = new int[1] ;
		P000E15_ASecurityPolicyPropCount = new int[1] ;
		P000F16_AUserMemAppRolePropCount = new int[1] ;
		P000G17_AUserMemRolePropCount = new int[1] ;
		P000H18_AEventSuscriptionPropCount = new int[1] ;
		P000I19_AUserRepositoryPropCount = new int[1] ;
		// Reset to "" here; previousCheck sets it to "gam" only when the existence checks run.
		sSchemaVar = "" ;
		sTableName = "" ;
		sMySchemaName = "" ;
		tablename = "" ;
		ntablename = false ;
		schemaname = "" ;
		nschemaname = false ;
		// One-element arrays for the values of the current cursor 18 row, read by tableexist
		// inside its loop.
		P000J20_Atablename = new String[] {""} ;
		P000J20_ntablename = new boolean[] {false} ;
		P000J20_Aschemaname = new String[] {""} ;
		P000J20_nschemaname = new boolean[] {false} ;
		sMyColumnName = "" ;
		columnname = "" ;
		ncolumnname = false ;
		// Same layout for cursor 19, with an added column-name slot, read by ColumnExist.
		P000K21_Atablename = new String[] {""} ;
		P000K21_ntablename = new boolean[] {false} ;
		P000K21_Aschemaname = new String[] {""} ;
		P000K21_nschemaname = new boolean[] {false} ;
		P000K21_Acolumnname = new String[] {""} ;
		P000K21_ncolumnname = new boolean[] {false} ;
		// Row n of this table holds the buffers that the code reads after executing cursor n. Rows
		// 0 to 17 feed tablesCount, row 18 feeds tableexist and row 19 feeds ColumnExist, so the
		// order must stay aligned with those indices.
		pr_default = new DataStoreProvider(context, remoteHandle, new reorg__default(),
			   new Object[][] {
				   new Object[] {P00012_ARoleAppTypePrmPropCount},new Object[] {P00023_AAppMenuPropCount},new Object[] {P00034_AAppMenuOptionPropCount},new Object[] {P00045_ARolePropCount},new Object[] {P00056_AApplicationPropCount},new Object[] {P00067_ARepositoryPropCount},new Object[] {P00078_AUserCount},new Object[] {P00089_AUserAttCount},new Object[] {P000910_AUserAttMultiValueCount},new Object[] {P000A11_AAuthenticationTypePropCount},
				new Object[] {P000B12_AAppPermissionPropCount},new Object[] {P000C13_ARoleAppPrmPropCount},new Object[] {P000D14_AUserAppPrmPropCount},new Object[] {P000E15_ASecurityPolicyPropCount},new Object[] {P000F16_AUserMemAppRolePropCount},new Object[] {P000G17_AUserMemRolePropCount},new Object[] {P000H18_AEventSuscriptionPropCount},new Object[] {P000I19_AUserRepositoryPropCount},new Object[] {P000J20_Atablename,P000J20_Aschemaname},new Object[] {P000K21_Atablename,P000K21_Aschemaname,P000K21_Acolumnname}
			}
		);
	}

	/**
	 * Tested in executeReorganization; any value other than 0 skips the counts and all DDL.
	 */
	protected short ErrCode ;
	/**
	 * These count fields hold the values from the last tablesCount run, one per table in block
	 * order.
	 */
	protected int RoleAppTypePrmPropCount ;
	protected int AppMenuPropCount ;
	protected int AppMenuOptionPropCount ;
	protected int RolePropCount ;
	protected int ApplicationPropCount ;
	protected int RepositoryPropCount ;
	protected int UserCount ;
	protected int UserAttCount ;
	protected int UserAttMultiValueCount ;
	protected int AuthenticationTypePropCount ;
	protected int AppPermissionPropCount ;
	protected int RoleAppPrmPropCount ;
	protected int UserAppPrmPropCount ;
	protected int SecurityPolicyPropCount ;
	protected int UserMemAppRolePropCount ;
	protected int UserMemRolePropCount ;
	protected int EventSuscriptionPropCount ;
	protected int UserRepositoryPropCount ;
	protected String scmdbuf ;
	/**
	 * The schema passed to the existence cursors.
	 */
	protected String sSchemaVar ;
	protected String sTableName ;
	protected String sMySchemaName ;
	protected String sMyColumnName ;
	/**
	 * Null flags copied from the cursor rows in tableexist and ColumnExist; initialize starts them
	 * at false.
	 */
	protected boolean ntablename ;
	protected boolean nschemaname ;
	protected boolean ncolumnname ;
	/**
	 * Last values copied from a cursor 18 or 19 row. Both existence methods share these fields, so
	 * a later call overwrites them.
	 */
	protected String tablename ;
	protected String schemaname ;
	protected String columnname ;
	/**
	 * Cursor provider created in initialize, holding indices 0 to 19 as described above.
	 */
	protected IDataStoreProvider pr_default ;
	/**
	 * Result buffers for count cursors 0 to 17, each of length 1.
	 */
	protected int[] P00012_ARoleAppTypePrmPropCount ;
	protected int[] P00023_AAppMenuPropCount ;
	protected int[] P00034_AAppMenuOptionPropCount ;
	protected int[] P00045_ARolePropCount ;
	protected int[] P00056_AApplicationPropCount ;
	protected int[] P00067_ARepositoryPropCount ;
	protected int[] P00078_AUserCount ;
	protected int[] P00089_AUserAttCount ;
	protected int[] P000910_AUserAttMultiValueCount ;
	protected int[] P000A11_AAuthenticationTypePropCount ;
	protected int[] P000B12_AAppPermissionPropCount ;
	protected int[] P000C13_ARoleAppPrmPropCount ;
	protected int[] P000D14_AUserAppPrmPropCount ;
	protected int[] P000E15_ASecurityPolicyPropCount ;
	protected int[] P000F16_AUserMemAppRolePropCount ;
	protected int[] P000G17_AUserMemRolePropCount ;
	protected int[] P000H18_AEventSuscriptionPropCount ;
	protected int[] P000I19_AUserRepositoryPropCount ;
	/**
	 * Row buffers for cursor 18, used by tableexist.
	 */
	protected String[] P000J20_Atablename ;
	protected boolean[] P000J20_ntablename ;
	protected String[] P000J20_Aschemaname ;
	protected boolean[] P000J20_nschemaname ;
	/**
	 * Row buffers for cursor 19, used by ColumnExist.
	 */
	protected String[] P000K21_Atablename ;
	protected boolean[] P000K21_ntablename ;
	protected String[] P000K21_Aschemaname ;
	protected boolean[] P000K21_nschemaname ;
	protected String[] P000K21_Acolumnname ;
	protected boolean[] P000K21_ncolumnname ;
}
