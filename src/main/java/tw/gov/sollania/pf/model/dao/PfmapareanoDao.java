/*
 * Reads and writes rows of the pfmapareano table, whose four columns are maptype, areano,
 * mapareano and cityname, through the JdbcTemplate inherited from GeneralDao. Lookups come in
 * several forms: a stored-procedure call that returns a cursor, raw WHERE-text queries returning
 * beans or maps, and a primary-key lookup on maptype plus areano. Save, update and delete use
 * positional bind values in column order. Every failure is logged and rethrown as DaoException.
 * Update and delete also raise a DaoException with a message key when no row matched.
 */
package tw.gov.sollania.pf.model.dao;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

import tw.gov.sollania.common.message.CommonMessageUtil;
import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.model.vo.PfmapareanoVO;

/**
 * Relies on getJdbcTemplate, appendVo, append and bindToBean, which are not declared here and so
 * come from GeneralDao.
 */
public class PfmapareanoDao extends GeneralDao {

  private static final Log log = LogFactory.getLog(PfmapareanoDao.class);

  /**
   * Table 列舉validate
   *
   * @param vo PfmapareanoVO value
   * @throws DaoException db excetion for DAO
   */
  public List find(PfmapareanoVO vo) throws DaoException {

    try {
      log.info("PKG_PFNN0W100N.PG_TABLES_FIND_PRI START");
      final List list = new ArrayList();

      final StringBuffer buffer = new StringBuffer();
      final List args = new ArrayList();
      Object prefix = null;
      // The SELECT text built here is not run directly; it is handed as a string to the stored
      // procedure below, which returns the matching rows.
      final StringBuffer sb = new StringBuffer("SELECT ");
      sb.append("maptype,areano,mapareano,cityname");
      sb.append(" FROM pfmapareano ");

      // With a null vo no condition is added, so the procedure receives the bare SELECT over the
      // whole table.
      if (vo != null) {
        appendVo("maptype", prefix, vo, buffer);
        appendVo("areano", prefix, vo, buffer);
        appendVo("mapareano", prefix, vo, buffer);
        appendVo("cityname", prefix, vo, buffer);
        append(sb, buffer);
      }
      log.debug("sql = " + sb);
      log.debug("args = " + args);
      // Parameter 1 carries the SQL text and parameter 2 is registered as an Oracle cursor. The
      // rows are read from that cursor after execute, so the registration must happen first.
      getJdbcTemplate().execute(
              "{call PKG_PFNN0W100N.PG_LDPM_FIND_PRI( ?,? )}",
              new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement statement)
                        throws SQLException, DataAccessException {
                  statement.setString(1, sb.toString());
                  statement.registerOutParameter(2, OracleTypes.CURSOR);
                  statement.execute();

                  final ResultSet resultSet = (ResultSet) statement.getObject(2);

                  while (resultSet.next()) {
                    // Each row becomes a map keyed by upper-case column names, such as MAPTYPE,
                    // rather than a PfmapareanoVO.
                    final Map map = new HashMap();

                    map.put("MAPTYPE", resultSet.getString("MAPTYPE"));

                    map.put("AREANO", resultSet.getString("AREANO"));

                    map.put("MAPAREANO", resultSet.getString("MAPAREANO"));

                    map.put("CITYNAME", resultSet.getString("CITYNAME"));

                    list.add(map);
                  }
                  resultSet.close();

                  return list;
                }
              });
      // The callback fills the same list object it returns, so returning the outer reference gives
      // the same rows.
      return list;
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    } finally {
      log.info("PKG_PFNN0W100N.PG_TABLES_FIND_PRI End");
    }
  }

  /**
   * 搜尋符合條件的資料
   *
   * @param sql sql where 條件字串
   * @return VO
   * @throws DaoException dao excetion for DAO
   */
  public List find(String sql)
          throws DaoException {
    final List mapareanoVOs = new ArrayList();
    try {
      final StringBuffer buffer = new StringBuffer("SELECT ");
      buffer.append("maptype,areano,mapareano,cityname");
      buffer.append(" FROM pfmapareano ");
      // The caller's text is appended verbatim after the FROM clause, so it must carry its own
      // leading clause, such as WHERE or ORDER BY. An empty string selects every row.
      buffer.append(sql);

      log.debug("sql = " + buffer);
      getJdbcTemplate()
              .query(
                      buffer.toString(),
                      new RowCallbackHandler() {
                        public void processRow(ResultSet rs)
                                throws SQLException {
                          // Each row is passed to bindToBean with the VO class, and the resulting
                          // object is collected in row order.
                          mapareanoVOs.add(bindToBean(rs, PfmapareanoVO.class));
                        }
                      });
      return mapareanoVOs;
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }

  /**
   * 搜尋符合條件的資料
   *
   * @param pfmapareanoVO PfmapareanoVO
   * @return VO
   * @throws DaoException dao excetion for DAO
   */
  public PfmapareanoVO findByPk(PfmapareanoVO pfmapareanoVO)
          throws DaoException {

    try {
      final StringBuffer buffer = new StringBuffer("SELECT ");
      buffer.append("maptype,areano,mapareano,cityname");
      buffer.append(" FROM pfmapareano ");
      buffer.append("WHERE maptype  = ?  AND areano  = ? ");

      log.debug("sql = " + buffer);
      log.debug("value = " + pfmapareanoVO);
      // queryForObject expects exactly one row for the maptype and areano pair. No row raises
      // EmptyResultDataAccessException, which is caught below and becomes null. More than one row
      // falls to the generic catch and becomes a DaoException.
      return (PfmapareanoVO) getJdbcTemplate().queryForObject(buffer.toString(),
              new Object[]{pfmapareanoVO.getMaptype(), pfmapareanoVO.getAreano()}
              ,
              new RowMapper() {
                public Object mapRow(ResultSet rs, int rowNum)
                        throws SQLException {
                  return bindToBean(rs, PfmapareanoVO.class);
                }
              });
    } catch (EmptyResultDataAccessException e) {
      return null;
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }

  /**
   * 搜尋符合條件的資料
   *
   * @param sql String where 條件字串
   * @return List
   * @throws DaoException dao excetion for DAO
   */
  public List findByWhere(String sql) throws DaoException {
    try {
      final List params = new ArrayList();
      final StringBuffer buffer = new StringBuffer("SELECT ");
      buffer.append("maptype,areano,mapareano,cityname");
      buffer.append(" FROM pfmapareano ");
      buffer.append(sql);

      log.debug("sql = " + buffer);
      // No bind values are supplied, so the WHERE text must be complete. The result is a list of
      // column-name maps from queryForList.
      return getJdbcTemplate().queryForList(buffer.toString(), params.toArray());
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }

  /**
   * 新增資料
   *
   * @param vo PfmapareanoVO
   * @throws DaoException dao excetion for DAO
   */
  public void save(PfmapareanoVO vo)
          throws DaoException {
    try {
      StringBuffer buffer = new StringBuffer("INSERT INTO pfmapareano (");
      buffer.append("maptype,areano,mapareano,cityname");
      buffer.append(") VALUES (?,?,?,?)");
      log.debug("save sql = " + buffer);
      log.debug("save value = " + vo);

      getJdbcTemplate().update(
              buffer.toString(),
              new Object[]{vo.getMaptype(), vo.getAreano(),
                        vo.getMapareano(), vo.getCityname()}
              );

    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }

  /**
   * 更新資料
   *
   * @param pfmapareanoVO PfmapareanoVO
   * @throws DaoException dao excetion for DAO
   */
  public void update(PfmapareanoVO pfmapareanoVO)
          throws DaoException {
    int iCount = 0;
    try {
      StringBuffer buffer = new StringBuffer("UPDATE pfmapareano SET ");
      // maptype and areano are set to the same values used in the WHERE clause, so the key stays
      // the same and in effect only mapareano and cityname change.
      buffer.append("maptype= ?,areano= ?,mapareano= ?,cityname= ?");
      buffer.append(" WHERE  maptype  = ?  AND areano  = ? ");
      log.debug("update sql = " + buffer);
      log.debug("update value = " + pfmapareanoVO);

      iCount = getJdbcTemplate().update(
              buffer.toString(),
              new Object[]{pfmapareanoVO.getMaptype(), pfmapareanoVO.getAreano(),
                        pfmapareanoVO.getMapareano(), pfmapareanoVO.getCityname(), pfmapareanoVO.getMaptype(), pfmapareanoVO.getAreano()}
              );
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
    // This check sits outside the try, so its DaoException is not caught and re-wrapped by the
    // catch above. A zero count means no row had that key, and the message comes from key E0018.
    if (iCount == 0) {
      throw new DaoException(CommonMessageUtil.get("E0018"));
    }
  }

  /**
   * 刪除資料
   *
   * @param pfmapareanoVO PfmapareanoVO
   * @throws DaoException dao excetion for DAO
   */
  public void delete(PfmapareanoVO pfmapareanoVO)
          throws DaoException {
    int iCount = 0;
    try {
      StringBuffer buffer = new StringBuffer("DELETE pfmapareano WHERE  ");
      buffer.append("maptype  = ?  AND areano  = ? ");
      log.debug("delete sql = " + buffer);
      log.debug("delete value = " + pfmapareanoVO);

      iCount = getJdbcTemplate().update(
              buffer.toString(),
              new Object[]{pfmapareanoVO.getMaptype(), pfmapareanoVO.getAreano()}
              );
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
    // As in update, the zero-row check runs after the try so it escapes the catch. Deleting a key
    // that is absent reports message key E0017.
    if (iCount == 0) {
      throw new DaoException(CommonMessageUtil.get("E0017"));
    }
  }

}
