/*
 * Helpers for DAOs built on Spring's JdbcDaoSupport. They turn a value object's non-null getter
 * results into "AND column = ..." conditions, join those conditions into a WHERE clause, and copy
 * result-set columns into a new bean through its setters. Column names and bean property names are
 * linked by toBeanName, which turns underscore-separated names into camel case, and by
 * getMethodName, which adds the "get" prefix. A subclass calls appendVo or the parameterised
 * append once per column, then append(sql, where) once to attach the collected conditions.
 * bindToBean stands alone and fills one bean from the current row.
 */
package tw.gov.sollania.pf.model.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.List;
import java.util.StringTokenizer;

import oracle.sql.ROWID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.common.model.exception.ExceptionDispatcher;
import tw.gov.sollania.pf.util.SqlUtil;

public class GeneralDao extends JdbcDaoSupport {
	
	
    private static Log log = LogFactory.getLog(GeneralDao.class);

    protected ExceptionDispatcher exceptionDispatcher;
    
    /**
     * Paging 用，將Sql內容與Where內容結合
     * @param sql
     * @param where
     * @throws Exception
     */
    public void append(StringBuffer sql, StringBuffer where) throws Exception {
        // 排除"AND"，若SqlString長度不為0說明有參數，則於查詢語句結尾增加"WHERE"
        if (where.length() != 0) {
            where.delete(0, 4);
            sql.append(" WHERE ").append(where);
        }
    }

    /**
	 * 應用於Detail取得where sql中參數並append ex: where XXX = '123'
	 * 
	 * @param colName
	 *            DB 欄位名稱
	 * @param prefix
	 *            雙欄位條件前輟詞 ex: A.XXX = '1' AND B.YYY = '2'中的 A/ B
	 * @param vo
	 *            物件
	 * @throws Exception
	 */
    public void appendVo(String colName, Object prefix, Object vo, StringBuffer where) throws Exception {

        // The getter name comes from the column: "inskd" becomes getInskd and "CASH_TYPE" becomes
        // getCashType. getMethod throws NoSuchMethodException when the VO has no public
        // no-argument getter of that name, and the exception propagates to the caller.
        Method method = vo.getClass().getMethod(getMethodName(toBeanName(colName)), null);

        // 將VO 資料插入SQL, 方法名稱預設是與DB欄位名稱相同
        Object value = method.invoke(vo, null);
        // A null getter result adds no condition, so unset VO fields do not filter. Any other
        // value is turned into text, passed through SqlUtil.quoteString, and written into the SQL
        // text itself.
        if (value != null) {
            where.append("AND ").append(colName).append(" = ").append(SqlUtil.quoteString(value.toString()));
        }
    }

    /**
     * 應用於Paging取得where sql並append
     * 
     * @param colName
     *            DB 欄位名稱
     * @param prefix
     *            雙欄位條件前輟詞 ex: A.XXX = '1' AND B.YYY = '2'中的 A/ B
     * @param vo
     *            物件
     * @param where
     * @param parameters
     * @throws Exception
     */
    public void append(String colName, Object prefix, Object vo, StringBuffer where, List parameters) throws Exception {

        Method method = vo.getClass().getMethod(getMethodName(toBeanName(colName)), null);

        // 將VO 資料插入SQL, 方法名稱預設是與DB欄位名稱相同
        Object value = method.invoke(vo, null);
        // Unlike appendVo, the value is not written into the SQL. A ? placeholder is added and the
        // value goes into parameters, so the list's order must stay in step with the placeholders.
        if (value != null) {
            where.append("AND ").append(colName).append(" = ? ");
            parameters.add(value);
        }
    }

    /**
     * 取得Vo class的getter method name
     * 
     * @param fieldName
     * @return
     * @throws Exception
     */
    private String getMethodName(String fieldName) throws Exception {
        // Only the first character is upper-cased, so "cashType" gives "getCashType". An empty
        // fieldName would throw StringIndexOutOfBoundsException from charAt.
        StringBuffer methodName = new StringBuffer();
        methodName.append("get");
        methodName.append(Character.toUpperCase(fieldName.charAt(0))).append(fieldName.substring(1));
        return methodName.toString();
    }

    /**
     * <p>
     * This method is used to get Column name from result set and binding to
     * Bean
     * <p>
     * 
     * @param rs
     *            the result set of Query
     * @param c
     *            the bean class
     * @return the Object of the bean
     **/
    public synchronized static Object bindToBean(ResultSet rs, Class c) {
    	
        // Each column is matched against every field declared directly on c, so inherited fields
        // are not seen. A field matches when its name equals toBeanName of the column label. A
        // match calls the set method with one argument whose class is picked from the column's
        // JDBC class, so the setter must accept exactly that wrapper or String type.
        Object bean = null;
        Class[] clazz = null;
        Object[] obj = null;
        String methodname = "";
        String setvalue = "";
        String classType = "";

        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            // c needs an accessible no-argument constructor; otherwise newInstance fails and the
            // error ends up as a DaoException.
            bean = c.newInstance();
            Field[] fields = c.getDeclaredFields();
            for (int i = 1; i < rsmd.getColumnCount() + 1; i++) {
            	
                String column = rsmd.getColumnLabel(i);
                
                for (int j = 0; j < fields.length; j++) {
                	
                    String field = fields[j].getName();
                    if (!field.equals(toBeanName(column))) {
                        continue;
                    }
                    methodname = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
                    Object ob = null;
                    
                    // For numeric columns, a null becomes "0", so null numbers reach the bean as
                    // zero. The text is parsed into a Long, a BigDecimal or, for any other field
                    // type, a Float. A value such as "1.5" for a Long field throws
                    // NumberFormatException.
                    if (rsmd.getColumnClassName(i).equals("java.math.BigDecimal")) {
                    	ob = rs.getObject(rsmd.getColumnLabel(i));
                    	if (ob == null) {
                            ob = "0";
                        }
                        String intValue = ob.toString();
                        if (fields[j].getType().toString().equals("class java.lang.Long")) {
                            clazz = new Class[] {Long.class };
                            obj = new Object[] {new Long(intValue) };
                        } else if (fields[j].getType().toString().equals("class java.math.BigDecimal")) {
                            clazz = new Class[] {BigDecimal.class };
                            obj = new Object[] {new BigDecimal(intValue) };
                        } else {
                            clazz = new Class[] {Float.class };
                            obj = new Object[] {new Float(intValue) };
                        }
                    } else if (rsmd.getColumnClassName(i).equals("java.sql.Timestamp")) {
                    	clazz = new Class[] {String.class };
                    	ob = rs.getObject(rsmd.getColumnLabel(i));
                        if (ob == null) {
                            obj = new Object[] { "" };
                        } else {
                            // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.f, so dropping
                            // the hyphens and keeping eight characters leaves a yyyymmdd string. A
                            // null becomes an empty string.
                            obj = new Object[] { ob.toString().replaceAll("-", "").substring(0, 8) };
                        }
                    } else if (rsmd.getColumnClassName(i).equals("oracle.sql.ROWID")) {
                    	clazz = new Class[] {String.class };
                    	ob = rs.getObject(rsmd.getColumnLabel(i));
                        if (ob == null) {
                            obj = new Object[] { "" };
                        } else {
                            // Oracle ROWID values reach the setter as the text from stringValue,
                            // and a null becomes an empty string.
                            obj = new Object[] { ((ROWID) ob).stringValue() };
                        }
                    } else {
                        clazz = new Class[] {String.class };
                        ob = rs.getObject(rsmd.getColumnLabel(i));
                        if (ob == null) {
                            ob = "";
                        }
                        obj = new Object[] { ob.toString() };
                    }
                    // The lookup uses the exact argument classes, so a setter taking a primitive
                    // long or float is not found and NoSuchMethodException is raised.
                    Method mtd = bean.getClass().getMethod(methodname, clazz);
                    mtd.invoke(bean, obj);
                }
            }
        } catch (Exception ex) {
            // Any failure, whether in metadata, conversion or setter lookup, is printed and
            // rethrown as DaoException, so the caller never receives a partly filled bean.
            ex.printStackTrace();
            throw new DaoException(ex, GeneralDao.class);
        }
        
        return bean;
    }    

    /**
     * <p>
     * This method is used to get bean name with _ delimeter Ex. CASH_TYPE =
     * cashType; COM_CODE =comCode;
     * <p>
     * 
     * @param columName
     *            the column name
     * @return return the bean name
     **/
    private static String toBeanName(String columName) {
        // StringTokenizer skips empty tokens, so "CASH__TYPE" and "CASH_TYPE" both give
        // "cashType". Each token is lower-cased and then capitalised, and the first character of
        // the whole result is lowered again. Empty input or input made only of underscores leaves
        // the buffer empty, and charAt then throws.
        StringBuffer columNameBuffer = new StringBuffer();
        StringTokenizer st = new StringTokenizer(columName, "_");
        String str = "";
        while (st.hasMoreTokens()) {
            str = st.nextToken().toLowerCase();
            columNameBuffer.append(Character.toUpperCase(str.charAt(0)) + str.substring(1));
        }
        return Character.toLowerCase(columNameBuffer.toString().charAt(0)) + columNameBuffer.toString().substring(1);
    }

	/**
	 * Setter injection for the dispatcher, which is kept in a protected field so subclasses can
	 * reach it.
	 */
	public void setExceptionDispatcher(ExceptionDispatcher exceptionDispatcher) {
		this.exceptionDispatcher = exceptionDispatcher;
	}

}
