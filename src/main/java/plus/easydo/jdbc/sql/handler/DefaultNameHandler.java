package plus.easydo.jdbc.sql.handler;

import cn.hutool.core.util.StrUtil;

/**
 * 默认表名处理器
 *
 */
public class DefaultNameHandler implements NameHandler {
    /**
     * 默认分隔符
     */
    private static final char SYMBOL = '_';

    /**
     * 获取表名称
     *
     * @param entityName 实体名称
     * @return 表名称
     */
    @Override
    public String getTableName(String entityName) {
        // Camel case becomes underscore lower case: "UserInfo" gives "user_info".
        return StrUtil.toSymbolCase(entityName, SYMBOL);
    }

    /**
     * 获取主键名称
     *
     * @param entityName 实体名称
     * @return 主键名称
     */
    @Override
    public String getPrimaryName(String entityName) {
        // Every entity gets primary key column "id"; the entity name is ignored.
        return "id";
    }

    /**
     * 获取列名称
     *
     * @param fieldName 字段名称
     * @return 列名称
     */
    @Override
    public String getColumnName(String fieldName) {
        // Same rule as table names: "createTime" gives "create_time".
        return StrUtil.toSymbolCase(fieldName, SYMBOL);
    }
}
