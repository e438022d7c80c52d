package plus.easydo.jdbc.sql.handler;

/**
 * 表名处理器
 *
 */
public interface NameHandler {

    /**
     * 获取表名称
     *
     * @param entityName 实体名称
     * @return 表名称
     */
    String getTableName(String entityName);

    /**
     * 获取主键名称
     *
     * @param entityName 实体名称
     * @return 主键名称
     */
    String getPrimaryName(String entityName);

    /**
     * 获取列名称
     *
     * @param fieldName 字段名称
     * @return 列名称
     */
    String getColumnName(String fieldName);
}
