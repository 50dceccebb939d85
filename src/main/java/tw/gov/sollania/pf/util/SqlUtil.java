/*
 * Wraps text in single quotes as an SQL string literal, doubling any embedded quote.
 */
package tw.gov.sollania.pf.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SqlUtil 
{
	private static Log log = LogFactory.getLog(SqlUtil.class);
	
	/**
	 * 把欲查詢的字串加上 '	<br>
	 * 作為sql statement字串內容之用（字串內的 ' 會轉為 ''）
	 *  
	 * @param str 欲加上'的字串
	 * @return 加上'的字串
	 */
	public static String quoteString(String str)
	{
		
		// A null input yields the empty literal '' instead of failing.
		if( str == null )
			str = "";
		StringBuffer stb = new StringBuffer();
		stb.append( "'" );
		// Example: O'Neil becomes 'O''Neil'.
		stb.append( str.replace( "'", "''" ) );
		stb.append( "'" );
		return stb.toString();
	}
	

}
